package pl.ralromex.pogodynka;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
			Phone.towns(System.getProperty("towns", "Kraków|Zielona Góra|Łódź").split("\\|"));
			ActivityController<DefaultActivity> main = Robolectric.buildActivity(DefaultActivity.class).setup();
			Phone.settle();
			System.out.println("MAIN SCREEN: " + Phone.screen(main.get()));
			int widget = Phone.addWidget();
			System.out.println("WIDGET: " + Phone.texts(Phone.widget(widget)));
		} finally {
			weather.stop(0);
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
