package pl.ralromex.pogodynka;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.ralromex.pogodynka.weather.WeatherSerializer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start: runs the app as the phone would, with the forecast stand-in, and prints what the
 * main screen and the widget show. Not a test; run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void run() throws Exception {
		HttpServer weather = Phone.startWeatherService();
		try {
			Phone.boot();
			// The towns a user keeps, as town management stores them.
			RuntimeEnvironment.getApplication()
					.getSharedPreferences("pogodynka_weather_cities", Context.MODE_PRIVATE).edit()
					.putString("cities_list", WeatherSerializer.citiesFromListToString(
							new ArrayList<String>(Arrays.asList(System.getProperty("towns", "Kraków|Zielona Góra|Łódź").split("\\|")))))
					.commit();
			ActivityController<DefaultActivity> main = Robolectric.buildActivity(DefaultActivity.class).setup();
			Phone.settle();
			System.out.println("MAIN SCREEN: " + Phone.screen(main.get()));
			int widget = Phone.addWidget();
			System.out.println("WIDGET: " + Phone.texts(Phone.widget(widget)));
		} finally {
			weather.stop(0);
		}
	}
}
