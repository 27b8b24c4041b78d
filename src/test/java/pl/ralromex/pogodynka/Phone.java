package pl.ralromex.pogodynka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import pl.ralromex.pogodynka.core.WeatherApplication;
import pl.ralromex.pogodynka.weather.WeatherSerializer;
import pl.ralromex.pogodynka.widget.FourTwoWidget;
import stubs.WeatherStub;

/**
 * The phone's part that Robolectric leaves to its caller: the forecast stand-in reached through
 * the proxy properties, AsyncTasks run in order, started services run, and a home screen that
 * hosts the widget.
 */
public final class Phone {

	/** The home screen's part of AppWidgetManager: a provider's update reaches its widgets. */
	@Implements(AppWidgetManager.class)
	public static class WidgetHost extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	/** Starts the forecast stand-in on a free port and points the JVM's HTTP proxy at it. */
	public static HttpServer startWeatherService() throws IOException {
		HttpServer server = WeatherStub.start(0, Paths.get("stubs", "weather.csv"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	/** Saves the towns as town management does. */
	public static void towns(String... towns) {
		RuntimeEnvironment.getApplication()
				.getSharedPreferences(WeatherApplication.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
				.putString("cities_list", WeatherSerializer.citiesFromListToString(new ArrayList<String>(Arrays.asList(towns))))
				.commit();
	}

	/** Runs background work in order, as one worker thread would. */
	public static void boot() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		WeatherApplication.clickWasMade = false;
	}

	/** Lets the main thread and the started services run until nothing is left to do. */
	public static void settle() throws Exception {
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			if (started == null) {
				return;
			}
			@SuppressWarnings("unchecked")
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
			Robolectric.buildService(type, started).create().startCommand(0, 1);
		}
	}

	/** Puts the 4x2 widget on the home screen; returns its id. */
	public static int addWidget() throws Exception {
		AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
		int id = shadowOf(manager).createWidget(FourTwoWidget.class, R.layout.widget_fourtwo_loading);
		settle();
		return id;
	}

	public static View widget(int id) {
		return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id);
	}

	/** The texts that a view tree shows, in order. */
	public static String texts(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString().trim();
	}

	/** Hidden views inside the tree are left out; the tree's own root is read as it stands. */
	private static void collect(View view, StringBuilder out) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append(" | ");
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
					collect(group.getChildAt(i), out);
				}
			}
		}
	}

	public static String screen(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}
}
