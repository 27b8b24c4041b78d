/*
 * Lets the user edit the stored city list: reorder cities by dragging, remove them from the list,
 * and add a city picked from CityList after its weather has been downloaded. The order is kept in
 * the "cities_list" preference as a serialized string; drops and removals rewrite it through
 * buildListFromAdapter, while the download task writes it directly from its background thread.
 * Each edit also forces FourTwoWidget to update. Leaving by either back path returns
 * CHANGES_WERE_MADE or CHANGES_WERE_NOT_MADE, which the caller compares to decide whether to
 * rebuild its screen.
 */
package pl.ralromex.pogodynka;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.Arrays;

import pl.ralromex.pogodynka.core.CityList;
import pl.ralromex.pogodynka.core.WeatherApplication;
import pl.ralromex.pogodynka.helpers.DialogHelper;
import pl.ralromex.pogodynka.weather.Weather;
import pl.ralromex.pogodynka.weather.WeatherSerializer;
import pl.ralromex.pogodynka.widget.FourTwoWidget;

import roboguice.activity.RoboListActivity;
import roboguice.inject.InjectView;

public class ManageCitiesActivity extends RoboListActivity {

	/**
	 * Result codes chosen in onBackPressed and the back button listener from changes_were_made.
	 */
	public static final int						CHANGES_WERE_MADE			= 200;
	public static final int						CHANGES_WERE_NOT_MADE		= 100;
	private SharedPreferences					preferences;
	private DragSortListView					list_view;
	private ArrayAdapter<String>				adapter;
	/**
	 * Current city order; replaced by buildListFromAdapter after each edit and copied by the
	 * download task before it appends.
	 */
	ArrayList<String>							list;
	@InjectView(R.id.manage_cities_back_btn)
	Button										back_button;
	@InjectView(R.id.manage_cities_hint)
	TextView									hint_field;
	/**
	 * Set by drops, removals and successful additions only, so an add that failed to download
	 * leaves it unchanged.
	 */
	protected boolean							changes_were_made			= false;

	private DragSortListView.DropListener		onDrop						= new DragSortListView.DropListener() {
																				@Override
																				public void drop(
																						int from,
																						int to) {
																					System.out
																							.println("from: "
																									+ from
																									+ ", to: "
																									+ to);
																					// Moves the item by removing it and reinserting it
																					// at the target index: from 0 to 2 in [A, B, C]
																					// gives [B, C] and then [B, C, A].
																					// buildListFromAdapter then persists that order.
																					String item = adapter
																							.getItem(from);
																					adapter.notifyDataSetChanged();
																					adapter.remove(item);
																					adapter.insert(
																							item,
																							to);
																					changes_were_made = true;
																					buildListFromAdapter();
																				}
																			};

	private DragSortListView.RemoveListener		onRemove					= new DragSortListView.RemoveListener() {
																				@Override
																				public void remove(
																						int which) {
																					String item = adapter
																							.getItem(which);
																					adapter.remove(item);
																					changes_were_made = true;
																					buildListFromAdapter();
																					
																					// Read after buildListFromAdapter has replaced list,
																					// so list no longer holds the removed city; a
																					// removed active city hands its role to the first
																					// remaining city, or to null when none remain.
																					String cityActive = preferences.getString("city_active", null);
																					
																					if(item.equals(cityActive)){
																						if(list.isEmpty()){
																							preferences.edit().putString("city_active", null).apply();
																						} else {
																							preferences.edit().putString("city_active", list.get(0)).apply();
																						}
																						
																					}
																					
																					// Deletes the saved weather for the removed city,
																					// after the list and active city have been updated.
																					WeatherSerializer.remove(item);
																				}
																			};
	private DragSortListView.DragScrollProfile	ssProfile					= new DragSortListView.DragScrollProfile() {
																				@Override
																				public float getSpeed(
																						float w,
																						long t) {
																					// Above 0.8 the speed is the row count divided by
																					// 0.001, so with 5 cities it is 5000; below that it
																					// grows linearly, so 0.5 gives 5.
																					if (w > 0.8f) {
																						// Traverse all views in a millisecond
																						return adapter
																								.getCount()
																								/ 0.001f;
																					} else {
																						return 10.0f * w;
																					}
																				}
																			};

	
	
	// Page logic start here ///////////////////////////////////
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manage_cities);

		WeatherApplication.clickWasMade = false;
		preferences = getSharedPreferences(
				WeatherApplication.SHARED_PREFERENCES_NAME,
				Context.MODE_PRIVATE);
		
		// Set up dragsortlistview scroll sensitive
		try {
			// Any exception while reading the stored list or setting up the view falls back to an
			// empty list with no adapter; onPostExecute of the download task later fetches the
			// list view and installs an adapter.
			list = WeatherSerializer.citiesFromStringToList(preferences.getString("cities_list",null));

			list_view = (DragSortListView) getListView();
			list_view.setDropListener(onDrop);
			list_view.setRemoveListener(onRemove);
			list_view.setDragScrollProfile(ssProfile);
			
			// Create adapter for changes
			adapter = new ArrayAdapter<String>(this, R.layout.city_row,
					R.id.text_city_row, list);
			this.setListAdapter(adapter);
		} catch (Exception e) {
			list = new ArrayList<String>();
		}
		
		// Set up autocomplete text element
		AutoCompleteTextView textView = (AutoCompleteTextView) findViewById(R.id.manage_cities_hint);
		// Suggestions come from the fixed CityList.list, and the add button accepts only names
		// that match one of its entries exactly.
		ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(this, R.layout.autocomplete_row,
				R.id.text_autocomplete_row, CityList.list);
	    textView.setAdapter(cityAdapter);

		Button btn = (Button) findViewById(R.id.manage_cities_add_btn);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The guard is released again at the end of this handler, once validation is over,
				// while the download may still be running.
				if (!WeatherApplication.clickWasMade) {
					WeatherApplication.clickWasMade = true;
					
					String city = hint_field.getText().toString().trim();

					// Checks run in order: connectivity, then a non-empty name with at least one
					// word character (so "---" is rejected after trimming), then membership in
					// CityList, which compares with equals and so is case-sensitive.
					if (!WeatherApplication.isOnline()) {
						DialogHelper.infoAlertWithNoEffect(
								ManageCitiesActivity.this,
								WeatherApplication
										.getAppContext()
										.getString(R.string.no_internet_connection));

					} else if (city.isEmpty() || !city.matches(".*\\w.*")) {
						DialogHelper.infoAlertWithNoEffect(
								ManageCitiesActivity.this,
								WeatherApplication
										.getAppContext()
										.getString(R.string.city_empty));
					} else if(!Arrays.asList(CityList.list).contains(city)){
						DialogHelper.infoAlertWithNoEffect(
								ManageCitiesActivity.this,
								WeatherApplication
										.getAppContext()
										.getString(R.string.city_is_not_predefined));
					} else {
						// Allow network access on the main thread
						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
							StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
									.permitAll().build();
							StrictMode.setThreadPolicy(policy);
						}

						// The task receives only the trimmed, validated name.
						new NewCityDataDownloadTask()
								.execute(city);
						
						// Moving focus to the parent layout and hiding the keyboard lets the
						// progress dialog appear over a clean screen.
						hint_field.clearFocus();
						((LinearLayout)hint_field.getParent()).requestFocus();
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(hint_field.getWindowToken(), 0);

					}
					WeatherApplication.clickWasMade = false;
				}
			}
		});

		back_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changes_were_made) {
					setResult(CHANGES_WERE_MADE);
				} else {
					setResult(CHANGES_WERE_NOT_MADE);
				}
				WeatherApplication.clickWasMade = false;
				finish();
			}
		});
	}

	/**
	 * Mirrors the back button listener so the hardware back key reports the same result code and
	 * resets the click guard.
	 */
	@Override
	public void onBackPressed() {
		if (changes_were_made) {
			setResult(CHANGES_WERE_MADE);
		} else {
			setResult(CHANGES_WERE_NOT_MADE);
		}
		WeatherApplication.clickWasMade = false;
		finish();
	}

	
	// Helpers ///////////////////////////////////////////////////
	
	/**
	 * Take items from adapter, store them as the city list and update widgets
	 */
	private void buildListFromAdapter() {

		// Copies the adapter items in display order into a fresh list, saves its serialized form,
		// then makes it the new list.
		int count = adapter.getCount();
		ArrayList<String> tmpList = new ArrayList<String>();

		for (int i = 0; i < count; i++) {
			String item = adapter.getItem(i);
			tmpList.add(item);
		}

		preferences
				.edit()
				.putString("cities_list",
						WeatherSerializer.citiesFromListToString(tmpList))
				.apply();

		this.list = tmpList;
		FourTwoWidget.forceUpdate(this);
	}

	
	
	// Download tasks ////////////////////////////////////////////
	private class NewCityDataDownloadTask extends AsyncTask<String, Void, Void> {
		private ProgressDialog	dialog;
		boolean					error	= false;

		@Override
		protected void onPreExecute() {
			// The download works on a copy, since the shown adapter may hold list itself and must
			// not change off the main thread. onPostExecute puts a new adapter over the copy.
			list = new ArrayList<String>(list);
			// Shown while the download runs and dismissed at the end of onPostExecute.
			dialog = DialogHelper
					.progressDialog(
							ManageCitiesActivity.this,
							WeatherApplication.getAppContext().getString(
									R.string.data_download_progress));
		}

		@Override
		protected Void doInBackground(String... cities) {

			// Names already in the list are skipped without an error. A new name is saved before
			// its download, and becomes the active city when it is the first one.
			for (String city : cities) {
				if (!list.contains(city)) {
					list.add(city);
					if (list.size() == 1) {
						preferences
								.edit()
								.putString(
										"city_active",
										list.get(0)).apply();
					}
					preferences
							.edit()
							.putString("cities_list",
									WeatherSerializer
											.citiesFromListToString(list))
							.apply();

					// A null result means the download failed; the city is then taken out of the
					// list, the shortened list is saved again and error is set.
					Weather weather = Weather.WeatherHelper
							.retrieveCurrentFromServer(city);
					if (weather != null) {
						WeatherSerializer.save(weather, city);
					} else {
						list.remove(city);
						// The city made active above goes with it.
						if (list.isEmpty()) {
							preferences.edit().putString("city_active", null).apply();
						}
						preferences
								.edit()
								.putString(
										"cities_list",
										WeatherSerializer
												.citiesFromListToString(list))
								.apply();
						error = true;
					}
				}
			}

			return (null);
		}

		@Override
		protected void onPostExecute(Void unused) {
			// rebuild city_list in UI
			FourTwoWidget.forceUpdate(ManageCitiesActivity.this);
			// Only a successful addition marks changes; a failure shows an alert and keeps the
			// previous result code.
			if (error) {
				DialogHelper.infoAlertWithNoEffect(ManageCitiesActivity.this,
						getString(R.string.city_data_not_downloaded));
			} else {
				changes_were_made = true;
			}

			// list_view is null here when onCreate fell into its exception path before assigning
			// it.
			if (list_view == null) {
				list_view = (DragSortListView) getListView();
			}
			list_view.setDropListener(onDrop);
			list_view.setRemoveListener(onRemove);
			list_view.setDragScrollProfile(ssProfile);
			// A new adapter over the copied list replaces the old one, so the rows now show any
			// city added in the background.
			adapter = new ArrayAdapter<String>(ManageCitiesActivity.this,
					R.layout.city_row, R.id.text_city_row, list);
			ManageCitiesActivity.this.setListAdapter(adapter);
			
			// The typed name is kept after a failure so the user can retry without retyping it.
			if(!error){
				hint_field.setText("");
			}
			dialog.dismiss();
		}
	}
}
