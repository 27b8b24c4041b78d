package pl.ralromex.pogodynka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pl.ralromex.pogodynka.core.WeatherApplication;

/** The widget's layouts, its wrap-round and its refresh button. */
public class WidgetRulesTest extends AppCase {

	private static void press(int widget, int button) throws Exception {
		Phone.widget(widget).findViewById(button).performClick();
		Phone.settle();
	}

	@Test
	public void withNoTownsTheWidgetOffersTheAddButton() throws Exception {
		int widget = Phone.addWidget();
		press(widget, R.id.widget_button_add);
		assertEquals(ManageCitiesActivity.class.getName(),
				shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void oneTownHasNoPreviousOrNextButton() throws Exception {
		Phone.towns("Łódź");
		View widget = Phone.widget(Phone.addWidget());
		assertTrue(Phone.texts(widget).startsWith("Łódź | 1 z 1 |"));
		assertNull(widget.findViewById(R.id.fourtwo_widget_button_prev));
		assertNull(widget.findViewById(R.id.fourtwo_widget_button_next));
	}

	@Test
	public void previousFromTheFirstTownWrapsToTheLast() throws Exception {
		Phone.towns("Kraków", "Łódź", "Nowy Sącz");
		int widget = Phone.addWidget();
		press(widget, R.id.fourtwo_widget_button_prev);
		assertTrue(Phone.texts(Phone.widget(widget)).startsWith("Nowy Sącz | 3 z 3 |"));
		assertEquals("Nowy Sącz", cities().getString("city_active", null));
	}

	@Test
	public void refreshDownloadsAgainOrSaysThereIsNoConnection() throws Exception {
		Phone.towns("Kraków", "Łódź");
		int widget = Phone.addWidget();
		saved("Kraków", 99, "q", 0);
		press(widget, R.id.fourtwo_widget_button_refresh);
		assertFalse(Phone.texts(Phone.widget(widget)).contains("| 99 |"));
		offline();
		press(widget, R.id.fourtwo_widget_button_refresh);
		assertEquals(app().getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
		assertFalse(WeatherApplication.clickWasMade);
	}

	@Test
	public void aTownWithNoWeatherStillShowsItsNameAndButtons() throws Exception {
		// The service has no readings for this town, so each download fails.
		Phone.towns("Żywiec");
		View widget = Phone.widget(Phone.addWidget());
		assertTrue(Phone.texts(widget).startsWith("Żywiec | 1 z 1 |"));
		assertNotNull(widget.findViewById(R.id.fourtwo_widget_button_refresh));
		assertFalse(app().getFileStreamPath("Żywiec").exists());
	}

	@Test
	public void theWidgetDrawsWhereWorldReadableFilesAreRefused() throws Exception {
		newerPlatform();
		assertNotNull(Phone.widget(Phone.addWidget()).findViewById(R.id.widget_button_add));
	}
}
