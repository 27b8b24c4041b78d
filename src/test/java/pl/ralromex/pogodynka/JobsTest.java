/*
 * Runs each job the app offers from start to finish: the empty start screen, adding, reordering
 * and removing towns, paging between towns, refresh modes, the first-launch setting, the settings
 * menu, the widget, and helper calls. Each test builds activities through Robolectric and settles
 * queued work. It then checks stored preferences, saved weather files and the texts shown on
 * screen.
 */
package pl.ralromex.pogodynka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import com.mobeta.android.dslv.DragSortListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.ralromex.pogodynka.core.WeatherApplication;
import pl.ralromex.pogodynka.helpers.DialogHelper;
import pl.ralromex.pogodynka.helpers.StringUtils;
import pl.ralromex.pogodynka.weather.Weather;
import pl.ralromex.pogodynka.weather.WeatherSerializer;
import pl.ralromex.pogodynka.widget.FourTwoWidget;

/** One test for each job that the app offers. */
public class JobsTest extends AppCase {

	@Test
	public void startWithNoTownsShowsTheEmptyScreenWithItsManageButton() throws Exception {
		DefaultActivity main = launch();
		// With no towns, the refresh button is not in the layout at all, so findViewById returns
		// null.
		assertNull(main.findViewById(R.id.refreshWeather));
		click(main, R.id.manageCities);
		assertEquals(ManageCitiesActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void addingATownDownloadsItsWeatherAndListsIt() throws Exception {
		ManageCitiesActivity manage = Robolectric.buildActivity(ManageCitiesActivity.class).setup().get();
		manage.hint_field.setText("Zielona Góra");
		click(manage, R.id.manage_cities_add_btn);
		// After the first successful add, the saved list and the active town both hold only the
		// new town.
		assertEquals("Zielona Góra", cities().getString("cities_list", null));
		assertEquals("Zielona Góra", cities().getString("city_active", null));
		assertEquals("Zielona Góra", WeatherSerializer.load("Zielona Góra").getCityName());
		assertEquals(1, manage.getListAdapter().getCount());
		// A successful add empties the input field.
		assertEquals("", manage.hint_field.getText().toString());
		manage.back_button.performClick();
		// Going back after a change reports CHANGES_WERE_MADE, which the main screen reacts to.
		assertEquals(ManageCitiesActivity.CHANGES_WERE_MADE, shadowOf(manage).getResultCode());
	}

	@Test
	public void reorderingAndRemovingTownsSavesTheList() throws Exception {
		Phone.towns("Kraków", "Łódź", "Nowy Sącz");
		saved("Łódź", 20, "q", 0);
		ManageCitiesActivity manage = Robolectric.buildActivity(ManageCitiesActivity.class).setup().get();
		DragSortListView list = (DragSortListView) manage.getListView();
		// Moving item 0 to position 2 turns Kraków|Łódź|Nowy Sącz into Łódź|Nowy Sącz|Kraków. The
		// new order is saved at once.
		list.moveItem(0, 2);
		assertEquals("Łódź|Nowy Sącz|Kraków", cities().getString("cities_list", null));
		assertNotNull(shadowOf(app()).getNextStartedService());
		// Removing Łódź, now first, also deletes its saved weather file.
		list.removeItem(0);
		Phone.settle();
		assertEquals("Nowy Sącz|Kraków", cities().getString("cities_list", null));
		assertFalse(app().getFileStreamPath("Łódź").exists());
	}

	@Test
	public void backFromManagingRebuildsOnePagePerTownWithTheQuoteOnce() throws Exception {
		DefaultActivity main = launch();
		click(main, R.id.manageCities);
		// The started intent is kept so the result can be delivered to that request.
		Intent manage = shadowOf(main).getNextStartedActivity();
		Phone.towns("Kraków", "Łódź");
		saved("Kraków", -3, "Zimno!", inAnHour());
		saved("Łódź", 18, "Ciepło", inAnHour());
		// The towns and their weather were saved while the manage screen was open, so this result
		// makes the main screen rebuild its pages from them.
		shadowOf(main).receiveResult(manage, ManageCitiesActivity.CHANGES_WERE_MADE, null);
		Phone.settle();
		ViewFlipper flipper = main.flipper;
		assertEquals(2, flipper.getChildCount());
		assertTrue(page(main).startsWith("1 z 2 | Kraków |"));
		assertTrue(page(main).contains("Zimno!"));
		// The quote shown is recorded in last_displayed_quote, which is what keeps it from showing
		// again.
		assertEquals("Zimno!", settings().getString("last_displayed_quote", null));
		// The bubble's close button hides it.
		View quote = ((android.view.ViewGroup) flipper.getCurrentView()).getChildAt(7);
		((android.view.ViewGroup) ((android.view.ViewGroup) quote).getChildAt(0)).getChildAt(1).performClick();
		assertFalse(page(main).contains("Zimno!"));
		// The second page shows its own position counter and town.
		assertTrue(Phone.texts(flipper.getChildAt(1)).startsWith("2 z 2 | Łódź |"));
	}

	@Test
	public void previousAndNextMoveBetweenTownsAndSaveTheActiveOne() throws Exception {
		noStartupDownload();
		Phone.towns("Kraków", "Łódź", "Nowy Sącz");
		for (String town : new String[] {"Kraków", "Łódź", "Nowy Sącz"}) {
			// An expiry of 0 keeps quotes off the pages.
			saved(town, 5, "q", 0);
		}
		DefaultActivity main = launch();
		click(main, R.id.nextCity);
		assertEquals("Łódź", cities().getString("city_active", null));
		assertEquals(1, main.flipper.getDisplayedChild());
		click(main, R.id.previousCity);
		// From Łódź, index 1, two steps back go to Kraków and then wrap to Nowy Sącz.
		click(main, R.id.previousCity);
		assertEquals("Nowy Sącz", cities().getString("city_active", null));
		assertTrue(page(main).startsWith("3 z 3 | Nowy Sącz"));
		// A leftward swipe acts like next, so from Nowy Sącz it wraps to Kraków.
		swipe(main, 300, 20);
		assertEquals("Kraków", cities().getString("city_active", null));
		swipe(main, 20, 300);
		assertEquals("Nowy Sącz", cities().getString("city_active", null));
		// performClick is used without settling on purpose. click would run and consume the
		// started service before it could be checked.
		main.findViewById(R.id.nextCity).performClick();
		assertEquals(FourTwoWidget.UpdateService.class.getName(),
				shadowOf(app()).getNextStartedService().getComponent().getClassName());
	}

	/** A quick horizontal finger move across the main screen. */
	static void swipe(DefaultActivity main, float fromX, float toX) throws Exception {
		// Sends one gesture at y 120: a down event, four moves 10 ms apart, and an up event at 50
		// ms. A 280 px move in 50 ms is well over the listener's distance and speed limits.
		View layout = main.findViewById(R.id.layout);
		long t = android.os.SystemClock.uptimeMillis();
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 120, 0));
		for (int i = 1; i <= 4; i++) {
			layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, 120, 0));
		}
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 120, 0));
		Phone.settle();
	}

	@Test
	public void refreshDownloadsTheShownTownOrAllOfThem() throws Exception {
		noStartupDownload();
		Phone.towns("Kraków", "Łódź");
		saved("Kraków", 99, "q", 0);
		// The saved temperature 99 is a marker. When a refresh downloads new data, the 99
		// disappears.
		saved("Łódź", 99, "q", 0);
		settings().edit().putString("refresh_mode", "current").commit();
		DefaultActivity main = launch();
		click(main, R.id.refreshWeather);
		assertFalse(page(main).contains("99"));
		// In current mode only the shown town is downloaded, so the second page still shows 99.
		assertTrue(Phone.texts(main.flipper.getChildAt(1)).contains("| 99 |"));
		settings().edit().putString("refresh_mode", "all").commit();
		click(main, R.id.refreshWeather);
		assertFalse(Phone.texts(main.flipper.getChildAt(1)).contains("| 99 |"));
		// Offline, a refresh shows the no-connection dialog.
		offline();
		click(main, R.id.refreshWeather);
		assertEquals(app().getString(R.string.no_internet_connection), dialogMessage());
	}

	@Test
	public void theFirstLaunchWithTownsSwitchesStartupDownloadOnAndLaterOnesFollowTheSetting() throws Exception {
		// first_entrance is not set here, so this counts as the first launch.
		Phone.towns("Łódź");
		saved("Łódź", 99, "q", 0);
		DefaultActivity first = launch();
		assertTrue(settings().getBoolean("download_data_on_startup", false));
		// That first launch downloads data, which replaces the saved 99.
		assertFalse(page(first).contains("| 99 |"));
		settings().edit().putBoolean("download_data_on_startup", false).commit();
		saved("Łódź", 99, "q", 0);
		// With the setting off, a later launch shows the saved data unchanged.
		assertTrue(page(launch()).contains("| 99 |"));
	}

	@Test
	public void theMenuOpensSettingsWithBothPreferences() throws Exception {
		DefaultActivity main = launch();
		shadowOf(main).clickMenuItem(R.id.menu_settings);
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
		// The settings screen is built from the intent the menu started.
		SettingsActivity settingsScreen = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
		assertNotNull((CheckBoxPreference) settingsScreen.findPreference("download_data_on_startup"));
		((ListPreference) settingsScreen.findPreference("refresh_mode")).setValue("current");
		// Changing the list preference writes to the default preferences that the app reads.
		assertEquals("current", settings().getString("refresh_mode", null));
	}

	@Test
	public void theWidgetDownloadsAllTownsAndSwitchesBetweenThem() throws Exception {
		Phone.towns("Kraków", "Łódź", "Nowy Sącz");
		// addWidget settles, so the widget's update service runs and downloads every town before
		// the check.
		int id = Phone.addWidget();
		View widget = Phone.widget(id);
		// The widget shows the first town and its position.
		assertTrue(Phone.texts(widget).startsWith("Kraków | 1 z 3 |"));
		for (String town : new String[] {"Kraków", "Łódź", "Nowy Sącz"}) {
			assertNotNull(WeatherSerializer.load(town));
		}
		widget.findViewById(R.id.fourtwo_widget_button_next).performClick();
		Phone.settle();
		assertTrue(Phone.texts(Phone.widget(id)).startsWith("Łódź | 2 z 3 |"));
		// Tapping the picture opens the main screen.
		Phone.widget(id).findViewById(R.id.fourtwo_widget_weather_girl).performClick();
		assertEquals(DefaultActivity.class.getName(),
				shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void helpersThatOtherCodeCalls() throws Exception {
		assertEquals("Pogodynka", StringUtils.stringResourceToCharSequence(R.string.app_name).toString());
		assertEquals(240, WeatherApplication.getSizeFromDimension(R.dimen.weather_city_label_width));
		Weather w = saved("Kraków", 7, "cytat", 0);
		// This only checks that finding the image does not throw.
		w.getResourceImage();
		assertTrue(w.toJSON().contains("\"cityName\":\"Kraków\""));
		assertTrue(WeatherSerializer.save(w));
		// The no-argument load reads what the single-argument save wrote.
		assertEquals("cytat", WeatherSerializer.load().getQuote());
		ActivityController<DefaultActivity> main = Robolectric.buildActivity(DefaultActivity.class).setup();
		// The neutral button of the dialog must clear this flag.
		WeatherApplication.clickWasMade = true;
		DialogHelper.infoAlertWithNoEffect(main.get(), "Info");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Info", dialogMessage());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		Phone.settle();
		assertFalse(WeatherApplication.clickWasMade);
		// Back or a tap beside a dialog clears the flag as its button does.
		Activity a = main.get();
		// Five dialog variants are each cancelled, not clicked, to cover the back and outside-tap
		// path.
		Runnable[] dialogs = {() -> DialogHelper.errorAlert(a, "T", "M", "OK", 0), () -> DialogHelper.errorAlert(a, "T", "M", "OK"),
				() -> DialogHelper.appErrorAlert(a, "M"), () -> DialogHelper.infoAlert(a, "M"), () -> DialogHelper.infoAlertWithNoEffect(a, "M")};
		for (Runnable show : dialogs) {
			WeatherApplication.clickWasMade = true;
			show.run();
			ShadowAlertDialog.getLatestAlertDialog().cancel();
			Phone.settle();
			assertFalse(WeatherApplication.clickWasMade);
		}
	}
}
