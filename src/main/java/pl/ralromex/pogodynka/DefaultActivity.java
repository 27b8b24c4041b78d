package pl.ralromex.pogodynka;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import java.util.ArrayList;

import pl.ralromex.pogodynka.core.OnSwipeTouchListener;
import pl.ralromex.pogodynka.core.WeatherApplication;
import pl.ralromex.pogodynka.helpers.DialogHelper;
import pl.ralromex.pogodynka.weather.Weather;
import pl.ralromex.pogodynka.weather.WeatherScreenBuilder;
import pl.ralromex.pogodynka.weather.WeatherSerializer;
import pl.ralromex.pogodynka.widget.FourTwoWidget;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class DefaultActivity extends RoboActivity {

	private SharedPreferences		applicationPreferences;
	private SharedPreferences		activityPreferences;
	protected static final int		MANAGE_CITIES	= 100;
	@InjectView(R.id.flip)
	ViewFlipper						flipper;
	/**
	 * Index in cities of the page shown by the flipper. It must stay equal to the flipper's
	 * displayed child.
	 */
	protected int					current			= 0;
	ArrayList<String>				cities;

	// Page logic start here ///////////////////////////////////

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Allow network access on the main thread
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		applicationPreferences = getSharedPreferences(
				WeatherApplication.SHARED_PREFERENCES_NAME,
				Context.MODE_PRIVATE);
		activityPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);

		// Must run before the startup download. It fills cities, and cities stays null when no
		// list is saved, so the download below is skipped.
		getWeatherScreen();
		// downloading cities at application startup
		if (cities != null && WeatherApplication.isOnline()) {
			String first_entrance = activityPreferences.getString(
					"first_entrance", null);
			// Only on the very first launch that has a city list is startup download switched on.
			// Later launches leave the user's setting as it is.
			if (first_entrance == null) {
				activityPreferences.edit()
						.putString("first_entrance", "completed").apply();
				activityPreferences.edit().putBoolean("download_data_on_startup", true).apply();
			}
			boolean download_data_on_startup = activityPreferences.getBoolean("download_data_on_startup", false);
			if (download_data_on_startup) {
				refreshAllCities();
			}
		}
	}

	// Menu logic start here ///////////////////////////////////
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_default, menu);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_settings:
			Intent i = new Intent(this, SettingsActivity.class);
			startActivity(i);
			overridePendingTransition(R.anim.push_bottom_in,
					android.R.anim.fade_out);
			break;
		}
		return true;
	}

	// Main Screen Build Logic start here ///////////////////////////////////
	private void getWeatherScreen() {
		// Both layouts need a manageCities button, since handleCitiesManageClick runs in both
		// branches. Any exception here leaves only a toast.
		try {
			String cities_list = applicationPreferences.getString("cities_list",
					null);
			if (cities_list == null) {
				setContentView(R.layout.activity_default_empty);
				handleCitiesManageClick();
			} else {
				cities = WeatherSerializer.citiesFromStringToList(cities_list);
				setContentView(R.layout.activity_default);

				// Define current screen for manipulations in
				// onCompleted/onPostExecute methods
				buildWeatherForAllCities();

				handleMovingBetweenCities();
				handleCitiesManageClick();
				handleRefreshClick();

			}
		} catch (Exception e) {
			System.out.println("MAIN SCREEN BUILD ERROR :(");
			e.printStackTrace();
			WeatherApplication.toastMessage("Nieznany b\u0142\u0105d...");
		}
	}

	/**
	 * Only a CHANGES_WERE_MADE result from ManageCitiesActivity rebuilds the screen. Every return
	 * clears clickWasMade, which the manage button set before starting that activity.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Allows to handle activity return code
		if (requestCode == MANAGE_CITIES) {
			// If some changes were made in city manage dialog, so refresh
			// screen
			if (ManageCitiesActivity.CHANGES_WERE_MADE == resultCode) {
				getWeatherScreen();
				// Update widgets in any case, because maybe only for one city
				// there was some changes
				FourTwoWidget.forceUpdate(this);
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
		// To catch double button click
		WeatherApplication.clickWasMade = false;
	}

	// Helpers ///////////////////////////////////////////////////

	/**
	 * Call proper updating system for all cities
	 */
	private void refreshAllCities() {
		// Starts one task per city. Each task clears clickWasMade when it finishes, so the flag
		// drops after the first task completes, not the last.
		for (int i = 0; i < cities.size(); i++) {
			UpdateCityTask task = new UpdateCityTask();
			task.city = cities.get(i);
			task.execute();
		}
	}
	
	/**
	 * Handle refresh behaviour
	 */
	protected void handleRefreshClick() {
		Button btn = ((Button) findViewById(R.id.refreshWeather));
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (!WeatherApplication.isOnline()) {
					DialogHelper
							.infoAlertWithNoEffect(
									DefaultActivity.this,
									WeatherApplication.getAppContext()
											.getString(
													R.string.no_internet_connection));
				} else {
					// To catch double button click
					if (!WeatherApplication.clickWasMade) {
						// Shared debounce flag. For a refresh it is cleared in
						// UpdateCityTask.onPostExecute; when offline it is never set.
						WeatherApplication.clickWasMade = true;
						String refresh_mode = activityPreferences.getString(
								"refresh_mode", "all");
						// Any refresh_mode other than "all" refreshes only the displayed city.
						if (refresh_mode.equals("all")) {
							refreshAllCities();
						} else {
							UpdateCityTask task = new UpdateCityTask();
							task.city = cities.get(current);
							task.execute();
						}
					}
				}
			}
		});
	}

	/**
	 * City manage button handle behaviour
	 */
	protected void handleCitiesManageClick() {
		Button btn = ((Button) findViewById(R.id.manageCities));
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// To catch double button click
				if (!WeatherApplication.clickWasMade) {
					WeatherApplication.clickWasMade = true;
					Intent manage_cities = new Intent(DefaultActivity.this,
							ManageCitiesActivity.class);
					startActivityForResult(manage_cities, MANAGE_CITIES);
				}
			}
		});
	}

	/**
	 * When panel with cities is visible, what to handle to manipulate cities
	 * manual
	 */
	protected void handleMovingBetweenCities() {
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout);
		layout.setOnTouchListener(new OnSwipeTouchListener() {
			@Override
			public void onSwipeLeft() {
				// To catch double button click
				if (!WeatherApplication.clickWasMade) {
					WeatherApplication.clickWasMade = true;
					nextCity();
				}
			}

			public void onSwipeRight() {
				// To catch double button click
				if (!WeatherApplication.clickWasMade) {
					WeatherApplication.clickWasMade = true;
					previousCity();
				}
			}
		});

		Button btn;
		btn = ((Button) findViewById(R.id.previousCity));
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// To catch double button click
				if (!WeatherApplication.clickWasMade) {
					WeatherApplication.clickWasMade = true;
					previousCity();
				}
			}
		});

		btn = ((Button) findViewById(R.id.nextCity));
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// To catch double button click
				if (!WeatherApplication.clickWasMade) {
					WeatherApplication.clickWasMade = true;
					nextCity();
				}
			}
		});
	}

	/**
	 * Move to previous city if more then 1
	 */
	private void previousCity() {
		// With no cities only the flag is reset. With one, nothing flips, but that city is still
		// written as active and the widgets are refreshed.
		if (cities.size() == 0) {
			// clear doubling flag
			WeatherApplication.clickWasMade = false;
		} else if (cities.size() == 1) {
			// set as active city and update WeatherApplication.clickWasMade
			applicationPreferences.edit()
			.putString("city_active", cities.get(0))
			.apply();
			WeatherApplication.clickWasMade = false;
			FourTwoWidget.forceUpdate(this);
		} else {
			// Wraps to the last city: with 3 cities, moving back from 0 gives 2. The flipper's
			// showPrevious wraps the same way, so current and the displayed page stay matched.
			current--;
			if (current < 0) {
				current = cities.size() - 1;
			}
			// set active city
			applicationPreferences.edit()
					.putString("city_active",
							cities.get(current))
					.apply();
			// transition
			flipper.setInAnimation(this, android.R.anim.slide_in_left);
			flipper.setOutAnimation(this, android.R.anim.slide_out_right);
			flipper.showPrevious();
			// To catch double button click
			WeatherApplication.clickWasMade = false;
			FourTwoWidget.forceUpdate(this);
		}
	}

	/**
	 * Move to next city if more then 1
	 */
	private void nextCity() {
		if (cities.size() == 0) {
			// clear doubling flag
			WeatherApplication.clickWasMade = false;
		} else if (cities.size() == 1) {
			// set as active city and update WeatherApplication.clickWasMade
			applicationPreferences.edit()
			.putString("city_active", cities.get(0))
			.apply();
			WeatherApplication.clickWasMade = false;
			FourTwoWidget.forceUpdate(this);
		} else {
			// Wraps to the first city: with 3 cities, moving on from 2 gives 0, matching the
			// flipper's showNext wrap.
			current++;
			if (current >= cities.size()) {
				current = 0;
			}
			// set active city
			applicationPreferences.edit()
					.putString("city_active",
							cities.get(current))
					.apply();
			// transition
			flipper.setInAnimation(this, R.anim.slide_in_right);
			flipper.setOutAnimation(this, R.anim.slide_out_left);
			flipper.showNext();
			// To catch double button click
			WeatherApplication.clickWasMade = false;
			FourTwoWidget.forceUpdate(this);
		}
	}

	/**
	 * Show data for each city from cityList. City weather is loaded from
	 * serialized object or, if there is no saved file in internal storage,
	 * trying to download it for user
	 */
	protected void buildWeatherForAllCities() {

		// clear all views from flipper
		flipper.removeAllViews();

		// set left&right buttons visibility
		if (cities.size() <= 1) {
			((Button) findViewById(R.id.previousCity))
					.setVisibility(View.GONE);
			((Button) findViewById(R.id.nextCity)).setVisibility(View.GONE);
		} else {
			((Button) findViewById(R.id.previousCity))
					.setVisibility(View.VISIBLE);
			((Button) findViewById(R.id.nextCity))
					.setVisibility(View.VISIBLE);
		}

		// create panels for each city
		String cityActive = applicationPreferences.getString(
				"city_active",
				cities.get(0));
		
		// Pages are added in list order, so flipper child i is city i. At least one city is
		// required, because cities.get(0) is read as the default even when an active city is
		// stored.
		for (int i = 0; i < cities.size(); i++) {

			// get panel
			RelativeLayout layout = buildWeather(i);

			flipper.addView(layout);

			// set latest changed city as main screen
			if (cities.get(i).equals(cityActive)) {
				// current and the displayed child are set together to the stored active city's
				// page.
				current = i;
				flipper.setDisplayedChild(i);
			}
		}
	}

	private RelativeLayout buildWeather(int position) {

		Weather weather;
		String city = cities.get(position);
		String cityActive = applicationPreferences.getString(
				"city_active",
				cities.get(0));

		try {
			weather = WeatherSerializer.load(city);
			if (weather == null) {
				// A null result is sent into the catch, so a missing file and a failed load both
				// take the download path.
				throw new Exception();
			}
		} catch (Exception e) {
			// If weather is not loaded or was not downloaded, download now.
			weather = Weather.WeatherHelper.retrieveCurrentFromServer(city);
			if (weather != null) {
				WeatherSerializer.save(weather, city);
			}
		}

		RelativeLayout layout = WeatherScreenBuilder.build(this, weather,
				position, cities);

		// if is no quote for city then skip quote building
		// also do not show quote if it was already showed
		if (weather.getQuote() != null && city.equals(cityActive)
				&& !activityPreferences.getString("last_displayed_quote", "").equals(weather.getQuote())) {
			// show only not expired quotes by datetime_current
			int systemTime = (int) (System.currentTimeMillis() / 1000);
			// quoteExpire is compared in whole seconds since the epoch. The quote shows only on
			// the active city's page, and a given text only once, as recorded in
			// last_displayed_quote.
			if (weather.getQuoteExpire() >= systemTime) {
				LinearLayout quote = WeatherScreenBuilder.buildQuote(this,
						weather);
				layout.addView(quote);
				activityPreferences.edit().putString("last_displayed_quote", weather.getQuote()).apply();
			}
		}

		return layout;
	}

	// Download Tasks //////////////////////////////////////////

	/**
	 * Download weather for one city and update its screen
	 */
	protected class UpdateCityTask extends AsyncTask<Void, Void, Void> {
		/**
		 * Must be set before execute(). It names the page tag and the saved file.
		 */
		public String city;
		Weather weather;

		@Override
		protected void onPreExecute() {
			try {
				// Removes the error note a previous failed refresh left on this page, so notes do
				// not pile up.
				View error_quote = flipper.findViewWithTag(city + "_error");
				if (error_quote != null) {
					error_quote.setVisibility(View.GONE);
					ViewGroup parent = ((ViewGroup) (error_quote.getParent()));
					parent.removeView(error_quote);
				}
				WeatherScreenBuilder.Downloading.setScreen(flipper, city);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected Void doInBackground(Void... unused) {

			weather = Weather.WeatherHelper.retrieveCurrentFromServer(city);
			if (weather != null) {
				WeatherSerializer.save(weather, city);
			}
			// Widgets are refreshed only after the new data is saved, so they read the fresh file.
			FourTwoWidget.forceUpdate(DefaultActivity.this);

			return (null);
		}

		@Override
		protected void onPostExecute(Void unused) {
			boolean error = false;
			try {
				// If weather is null, then it means that there was some
				// internal error,
				// so try to fetch it from internal storage
				if (weather == null) {
					// On a failed download the saved copy is shown instead, and a "data not
					// downloaded" note tagged city + "_error" is added below.
					error = true;
					weather = WeatherSerializer.load(city);
				}
				WeatherScreenBuilder.Updating.setScreen(flipper, city, weather);

				// If there is no error build and set up quote object
				if (!error && weather.getQuote() != null) {
					// If quote was not displayed yet
					if (!activityPreferences.getString("last_displayed_quote", "").equals(weather.getQuote())) {
						// show only not expired quotes by datetime_current
						int systemTime = (int) (System.currentTimeMillis() / 1000);
						// Same expiry and once-only rule as in buildWeather, but for the refreshed
						// city whether or not it is active. The page is found by its city tag.
						if (weather.getQuoteExpire() >= systemTime) {

							LinearLayout quote = WeatherScreenBuilder
									.buildQuote(DefaultActivity.this, weather);

							RelativeLayout layout = (RelativeLayout) flipper
									.findViewWithTag(city);
							layout.addView(quote);
							activityPreferences.edit().putString("last_displayed_quote", weather.getQuote()).apply();
							
						}
					}
				}

				if (error) {
					// Show a "data not downloaded" note on the city screen
					RelativeLayout layout = (RelativeLayout) flipper
							.findViewWithTag(city);

					LinearLayout quote = WeatherScreenBuilder.buildQuote(
							DefaultActivity.this,
							getString(R.string.data_not_downloaded), city
									+ "_error");
					layout.addView(quote);
				}
			} catch (Exception e) {
				// If building the page failed, only the city name is restored, and the error note
				// is added.
				WeatherScreenBuilder.Updating.setCityName(flipper, city);
				RelativeLayout layout = (RelativeLayout) flipper
						.findViewWithTag(city);

				LinearLayout quote = WeatherScreenBuilder.buildQuote(
						DefaultActivity.this,
						getString(R.string.data_not_downloaded), city
								+ "_error");
				layout.addView(quote);
				e.printStackTrace();
			}

			// Cleared whatever the outcome, ending the debounce started by the refresh button.
			WeatherApplication.clickWasMade = false;
		}
	}

}
