/*
 * Drives a home-screen weather widget that shows one active city out of a stored list, with
 * refresh, previous and next buttons. Widget updates and button broadcasts arrive at the provider.
 * It either downloads weather for every stored city in an AsyncTask, or only changes the
 * "city_active" preference. Both paths end by starting UpdateService, which builds the RemoteViews
 * from saved weather (falling back to the server) and applies them to every instance of this
 * widget. The static WeatherApplication.clickWasMade flag is shared across these steps: a handled
 * click sets it, further clicks are ignored while it is set, and UpdateService clears it after
 * drawing.
 */
package pl.ralromex.pogodynka.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;
import android.widget.RemoteViews;

import java.util.ArrayList;

import pl.ralromex.pogodynka.DefaultActivity;
import pl.ralromex.pogodynka.ManageCitiesActivity;
import pl.ralromex.pogodynka.R;
import pl.ralromex.pogodynka.core.WeatherApplication;
import pl.ralromex.pogodynka.weather.Weather;
import pl.ralromex.pogodynka.weather.WeatherGirl;
import pl.ralromex.pogodynka.weather.WeatherSerializer;

public class FourTwoWidget extends AppWidgetProvider {

	/**
	 * These action strings are set on the pending broadcasts in buildUpdate and matched in
	 * onReceive, so both sides must use the same constants.
	 */
	private static final String ACTION_REFRESH 	= "refresh_widget";
	private static final String ACTION_PREV		= "previous_city";
	private static final String ACTION_NEXT		= "next_city";
	
	/**
	 * Initial update of Widget content
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// The widget is drawn from saved data first. The download task below then shows the
		// loading layout and starts the service again when it finishes. If offline, the exception
		// skips the download and only this first draw happens.
		context.startService(new Intent(context, UpdateService.class));
		try {
			if (!WeatherApplication.isOnline()) {
				throw new Exception("No internet connection.");
			}
			SharedPreferences prefs = context.getSharedPreferences(
					WeatherApplication.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
			ArrayList<String> cities = WeatherSerializer
					.citiesFromStringToList(prefs.getString(
							"cities_list",
							null));
			String[] citiesArray = cities.toArray(new String[cities.size()]);
			UpdateAllCitiesTask updateTask = new UpdateAllCitiesTask();
			updateTask.widgetContext = context;
			updateTask.execute(citiesArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handle click events on Widget
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// The superclass dispatches standard widget broadcasts, such as update, to onUpdate; the
		// custom click actions are handled below.
		super.onReceive(context, intent);
		if (intent.getAction() != null) {
			if (intent.getAction().equals(ACTION_REFRESH)) {
				// While the flag is set, refresh clicks do nothing. It stays set until
				// UpdateService.onStart clears it, which happens after the task's onPostExecute
				// starts the service.
				if (!WeatherApplication.clickWasMade) {
					WeatherApplication.clickWasMade = true;
					try {
						if (!WeatherApplication.isOnline()) {
							WeatherApplication.toastMessage(WeatherApplication
									.getAppContext().getString(R.string.no_internet_connection));
							throw new Exception("No internet connection.");
						}
						SharedPreferences prefs = context.getSharedPreferences(
								WeatherApplication.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
						ArrayList<String> cities = WeatherSerializer
								.citiesFromStringToList(prefs.getString(
										"cities_list",
										null));
						String[] citiesArray = cities.toArray(new String[cities
								.size()]);
						UpdateAllCitiesTask updateTask = new UpdateAllCitiesTask();
						updateTask.widgetContext = context;
						updateTask.execute(citiesArray);
					} catch (Exception e) {
						// The task was never started on this path, so no service run will clear
						// the flag; it is reset here so later clicks still work.
						WeatherApplication.clickWasMade = false;
						e.printStackTrace();
					}
				}
			} else if (intent.getAction().equals(ACTION_PREV)
					|| intent.getAction().equals(ACTION_NEXT)) {
				if (!WeatherApplication.clickWasMade) {
					WeatherApplication.clickWasMade = true;
					SharedPreferences prefs = context.getSharedPreferences(
							WeatherApplication.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
					ArrayList<String> cities = WeatherSerializer
							.citiesFromStringToList(prefs.getString(
									"cities_list",
									null));
					// When no city is marked active, the first stored city is treated as active.
					String activeCity = prefs.getString(
							"city_active",
							cities.get(0));
					int activeCityPosition = 0;
					if (cities.size() != 0) {
						if (cities.size() != 1) {
							// Linear search for the active city. If it is not in the list, the
							// position stays 0, so PREV moves to the last city and NEXT to index
							// 1.
							for (int i = 0; i < cities.size(); i++) {
								if (cities.get(i).equals(activeCity)) {
									activeCityPosition = i;
									break;
								}
							}
							// The position wraps at both ends. With 3 cities, PREV from index 0
							// gives -1, which becomes 2; NEXT from index 2 gives 3, which becomes
							// 0.
							if (intent.getAction().equals(ACTION_PREV)) {
								activeCityPosition--;
								if (activeCityPosition < 0) {
									activeCityPosition = cities.size() - 1;
								}
							} else {
								activeCityPosition++;
								if (activeCityPosition >= cities.size()) {
									activeCityPosition = 0;
								}
							}
						} else {
							activeCityPosition = 0;
						}
					}
					// apply() updates the in-memory preferences at once, so the service started
					// next already reads the new active city. No download happens here; the
					// service draws that city's saved weather, or fetches it if none is saved.
					prefs.edit()
							.putString("city_active",
									cities.get(activeCityPosition)).apply();
					context.startService(new Intent(context,
							UpdateService.class));
				}
			}
		}
	}

	/**
	 * Start Service responsible for Widget update
	 * @param context
	 */
	public static void forceUpdate(Context context) {
		// Redraws from saved data without downloading all cities; a failure to start the service
		// is only logged.
		try {
			context.startService(new Intent(context, UpdateService.class));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Update service class (rebuilds widget views with buildUpdate() and applies them)
	 */
	@SuppressWarnings("WeakerAccess")
	public static class UpdateService extends Service {

		/**
		 * The views are applied by ComponentName, so every placed instance of this widget gets the
		 * same content. The flag reset comes after the try, so it runs even when building or
		 * applying the views fails.
		 */
		@Override
		public void onStart(Intent intent, int startId) {
			try {
				RemoteViews updateViews = buildUpdate(this);

				ComponentName thisWidget = new ComponentName(
						WeatherApplication.getAppContext(), FourTwoWidget.class);
				AppWidgetManager manager = AppWidgetManager
						.getInstance(WeatherApplication.getAppContext());
				manager.updateAppWidget(thisWidget, updateViews);
			} catch (Exception e) {
				e.printStackTrace();
			}
			WeatherApplication.clickWasMade = false;
		}

		/**
		 * Build widget update based on current citiesList
		 * @param context Applications Context
		 */
		public RemoteViews buildUpdate(Context context) {

			SharedPreferences prefs = context.getSharedPreferences(
					WeatherApplication.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
			ArrayList<String> cities = null;
			try {
				// A parse failure is swallowed and leaves cities null, which selects the empty
				// layout below.
				cities = WeatherSerializer.citiesFromStringToList(prefs
						.getString("cities_list", null));
			} catch (Exception e) {
			}

			RemoteViews updateViews;
			if (cities == null || cities.size() == 0) { // No city was stored in memory
				updateViews = new RemoteViews(context.getPackageName(),
						R.layout.widget_fourtwo_empty);

				// Add button click handler
				Intent manageIntent = new Intent(context, ManageCitiesActivity.class);
				// Tapping the add button in the empty layout opens the city management screen.
				PendingIntent pendingManageIntent = PendingIntent.getActivity(
						context, 0, manageIntent, 0);
				updateViews.setOnClickPendingIntent(R.id.widget_button_add,
						pendingManageIntent);
			} else {
				// The single-city layout gets no prev/next handlers, because those are bound only
				// when more than one city is stored.
				if (cities.size() == 1) { // Special layout if only one city was stored
					updateViews = new RemoteViews(context.getPackageName(),
							R.layout.widget_fourtwo_single);
				} else {
					updateViews = new RemoteViews(context.getPackageName(),
							R.layout.widget_fourtwo);
				}

				String activeCity = prefs.getString(
						"city_active",
						cities.get(0));

				// If error occurs during parsing saved weather, download weather from server
				Weather w;
				// Saved weather is used first. The server is asked only when loading throws or
				// returns null, and a result it gives is then saved for next time.
				try {
					w = WeatherSerializer.load(activeCity);
					if (w == null) {
						throw new Exception();
					}
				} catch (Exception e) {
					// Allow network access on the main thread
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
						// buildUpdate runs on the service's main thread, so StrictMode is relaxed
						// to let the server request below run there. Versions up to Gingerbread
						// skip this block.
						StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
								.permitAll().build();
						StrictMode.setThreadPolicy(policy);
					}
					w = Weather.WeatherHelper.retrieveCurrentFromServer(activeCity);
					// A null result is not saved, and the widget then shows only the city name.
					if (w != null) {
						WeatherSerializer.save(w, activeCity);
					}
				}

				// Find current city's position
				int activeCityPosition = 0;
				for (int i = 0; i < cities.size(); i++) {
					if (cities.get(i).equals(activeCity)) {
						activeCityPosition = i;
						break;
					}
				}

				// The position is shown one-based, for example "2 z 5" for index 1 of five cities.
				// An active city missing from the list shows as "1 z N".
				updateViews
						.setTextViewText(R.id.fourtwo_widget_field_position,
								(activeCityPosition + 1) + " z "
										+ cities.size());

				// Update views. With no weather at all for the city, only its name is set.
				updateViews.setTextViewText(R.id.fourtwo_widget_field_city,
						w != null ? w.getCityName() : activeCity);
				if (w != null) {
					updateViews.setImageViewResource(
							R.id.fourtwo_widget_weather_girl,
							WeatherGirl.getWidgetResourceFromWeather(w));
					updateViews.setImageViewBitmap(
							R.id.fourtwo_widget_weather_state,
							w.getResourceWidgetImage());
					updateViews.setTextViewText(
							R.id.fourtwo_widget_update_time_hour,
							w.getObservationTimeHour());
					updateViews.setTextViewText(
							R.id.fourtwo_widget_update_time_minute,
							w.getObservationTimeMinute());
					// Concatenating with "" turns the temperature value into text for the
					// TextView.
					updateViews.setTextViewText(
							R.id.fourtwo_widget_field_temperature_current, ""
									+ w.getTemperatureCurrent());
					updateViews
							.setTextViewText(R.id.fourtwo_widget_field_temperature_feel,
									"" + w.getTemperatureFeel());
				}

				// Make Girl/City container open application's main window while clicking
				Intent mainActivity = new Intent(context,
						DefaultActivity.class);
				PendingIntent pendingMainIntent = PendingIntent.getActivity(
						context, 0, mainActivity, 0);
				updateViews.setOnClickPendingIntent(
						R.id.fourtwo_widget_weather_girl, pendingMainIntent);
				updateViews.setOnClickPendingIntent(
						R.id.fourtwo_widget_field_city_container,
						pendingMainIntent);

				// Make Refresh button send the refresh broadcast to this widget on click
				Intent refreshClick = new Intent(context, FourTwoWidget.class);
				refreshClick.setAction(ACTION_REFRESH);
				// All three broadcasts use request code 0. They stay separate PendingIntents
				// because their actions differ, and actions count when PendingIntents are matched.
				PendingIntent refreshClickPending = PendingIntent.getBroadcast(
						context, 0, refreshClick, 0);
				updateViews.setOnClickPendingIntent(
						R.id.fourtwo_widget_button_refresh, refreshClickPending);

				// If more cities were stored, add control buttons (prev/next)
				if (cities.size() > 1) {
					// Make Previous City button switch to the previous city on click
					Intent prevCityClick = new Intent(context,
							FourTwoWidget.class);
					prevCityClick.setAction(ACTION_PREV);
					PendingIntent prevCityClickPending = PendingIntent
							.getBroadcast(context, 0, prevCityClick, 0);
					updateViews.setOnClickPendingIntent(
							R.id.fourtwo_widget_button_prev,
							prevCityClickPending);

					// Make Next City button switch to the next city on click
					Intent nextCityClick = new Intent(context,
							FourTwoWidget.class);
					nextCityClick.setAction(ACTION_NEXT);
					PendingIntent nextCityClickPending = PendingIntent
							.getBroadcast(context, 0, nextCityClick, 0);
					updateViews.setOnClickPendingIntent(
							R.id.fourtwo_widget_button_next,
							nextCityClickPending);
				}
			}
			return updateViews;
		}

		@Override
		public IBinder onBind(Intent intent) {
			// The service is only started, never bound.
			return null;
		}

	}

	/**
	 * Download weather for all given cities, then refresh the widget
	 */
	protected class UpdateAllCitiesTask
			extends AsyncTask<String, Void, Void> {

		/**
		 * Must be set before execute(), because onPreExecute and onPostExecute use it; both
		 * callers set it right after constructing the task.
		 */
		public Context widgetContext;

		@Override
		protected void onPreExecute() {
			// The loading layout replaces the widget until onPostExecute starts UpdateService to
			// draw the real content.
			RemoteViews updateViews = new RemoteViews(widgetContext.getPackageName(),
					R.layout.widget_fourtwo_loading);
			ComponentName thisWidget = new ComponentName(WeatherApplication
					.getAppContext(), FourTwoWidget.class);
			AppWidgetManager manager = AppWidgetManager.getInstance(WeatherApplication
					.getAppContext());
			manager.updateAppWidget(thisWidget, updateViews);
		}

		@Override
		protected Void doInBackground(String... cities) {
			// doInBackground runs off the main thread; the same policy relaxation as in
			// buildUpdate is applied to this worker thread.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}

			// Cities are fetched one after another. A null result for a city skips its save, so
			// that city keeps its previously saved weather.
			for (String city : cities) {
				Weather w = Weather.WeatherHelper.retrieveCurrentFromServer(city);
				if (w != null) {
					WeatherSerializer.save(w, city);
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The redraw reads the freshly saved weather, and UpdateService then clears the click
			// flag.
			widgetContext.startService(new Intent(widgetContext, UpdateService.class));
		}
	};

}
