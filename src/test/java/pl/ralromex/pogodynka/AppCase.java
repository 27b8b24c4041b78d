/*
 * Base class for the app's Robolectric tests. Before each test it starts the local weather server
 * if needed and resets the phone. Its static helpers read the two preference stores the app keeps,
 * save weather files, launch the main screen, click, and read back pages and dialogs. launch and
 * click both call Phone.settle, so queued main-thread work and started services finish before the
 * caller asserts.
 */
package pl.ralromex.pogodynka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.ralromex.pogodynka.core.WeatherApplication;
import pl.ralromex.pogodynka.weather.Weather;
import pl.ralromex.pogodynka.weather.WeatherSerializer;

/** What the app's tests share: the phone, the stores the app keeps, saved weather. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

	@Before
	public void phone() throws Exception {
		// The server starts only while no proxy port is set. The property is JVM-wide, so later
		// tests in the same JVM keep using the first server.
		if (System.getProperty("http.proxyPort") == null) {
			Phone.startWeatherService();
		}
		// boot makes AsyncTasks run inline and clears clickWasMade, so a test does not inherit a
		// flag from the one before it.
		Phone.boot();
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences cities() {
		// Holds the town list under cities_list and the shown town under city_active.
		return app().getSharedPreferences(WeatherApplication.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	static SharedPreferences settings() {
		return PreferenceManager.getDefaultSharedPreferences(app());
	}

	/** The first launch is past and start-up download is off. */
	static void noStartupDownload() {
		// commit writes at once, so an activity launched next reads these values.
		settings().edit().putString("first_entrance", "completed").putBoolean("download_data_on_startup", false).commit();
	}

	/** As Android 7 and later, which refuse world-readable files to apps that target them. */
	static void newerPlatform() {
		app().getApplicationInfo().targetSdkVersion = 24;
	}

	static void offline() {
		// A null active network is what the app sees as being offline.
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** Saves weather for a town as a download would, with its quote valid until quoteExpire. */
	static Weather saved(String city, int temperature, String quote, long quoteExpire) throws Exception {
		Weather w = new Weather();
		w.setCityName(city);
		w.setDate("2026-12-16");
		w.setObservationTimeHour("12");
		w.setObservationTimeMinute("30");
		w.setWeatherCode(113);
		w.setTemperatureCurrent(temperature);
		w.setTemperatureFeel(temperature - 1);
		w.setQuote(quote);
		// quoteExpire is in seconds. Passing 0 gives a quote that has already expired, and
		// inAnHour gives one that is still valid.
		w.setQuoteExpire((int) quoteExpire);
		ArrayList<Weather> hours = new ArrayList<Weather>();
		// Exactly eight entries are needed because setHourlyWeather rejects any other count. This
		// loop makes hours 14 to 21 with temperatures from temperature to temperature+7.
		for (int i = 0; i < 8; i++) {
			hours.add(hour(String.valueOf(14 + i), 296, temperature + i));
		}
		w.setHourlyWeather(hours);
		WeatherSerializer.save(w, city);
		return w;
	}

	static Weather hour(String hour, int code, int temperature) {
		Weather w = new Weather();
		w.setDate("2026-12-16");
		w.setHour(hour);
		w.setWeatherCode(code);
		w.setTemperatureCurrent(temperature);
		return w;
	}

	static long inAnHour() {
		// Seconds, not milliseconds, to match quote expiry times.
		return System.currentTimeMillis() / 1000 + 3600;
	}

	static DefaultActivity launch() throws Exception {
		DefaultActivity activity = Robolectric.buildActivity(DefaultActivity.class).setup().get();
		Phone.settle();
		return activity;
	}

	static void click(Activity activity, int id) throws Exception {
		activity.findViewById(id).performClick();
		Phone.settle();
	}

	static String page(DefaultActivity activity) {
		// Reads only the flipper's current page. Other pages are read through flipper.getChildAt.
		return Phone.texts(activity.flipper.getCurrentView());
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static boolean shown(View view) {
		return view != null && view.getVisibility() == View.VISIBLE;
	}
}
