/*
 * Checks the main screen's rules. Next and previous wrap around the town list, and a single town
 * hides both arrows. A quote shows once, only on the active town, and never after it expires. A
 * failed refresh keeps the saved weather and adds its note only once. The app also has to start
 * where world-readable files are refused.
 */
package pl.ralromex.pogodynka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The main screen's rules: wrapping round, the quote, and a failed refresh. */
public class MainScreenRulesTest extends AppCase {

	@Test
	public void nextFromTheLastTownWrapsToTheFirstAndOneTownHidesTheArrows() throws Exception {
		noStartupDownload();
		Phone.towns("Kraków", "Łódź");
		saved("Kraków", 1, "q", 0);
		saved("Łódź", 2, "q", 0);
		// A saved active town picks the page shown at launch. Here it is index 1.
		cities().edit().putString("city_active", "Łódź").commit();
		DefaultActivity main = launch();
		assertEquals(1, main.flipper.getDisplayedChild());
		// Next from the last town wraps to index 0.
		click(main, R.id.nextCity);
		assertEquals("Kraków", cities().getString("city_active", null));
		assertEquals(0, main.flipper.getDisplayedChild());

		// The list is cut to one town before a fresh launch.
		Phone.towns("Łódź");
		DefaultActivity single = launch();
		assertFalse(shown(single.findViewById(R.id.nextCity)));
		assertFalse(shown(single.findViewById(R.id.previousCity)));
	}

	@Test
	public void aQuoteShowsOnceOnTheActiveTownAndNotWhenExpired() throws Exception {
		noStartupDownload();
		Phone.towns("Kraków", "Łódź");
		saved("Kraków", 1, "Raz", inAnHour());
		saved("Łódź", 2, "Też", inAnHour());
		DefaultActivity main = launch();
		assertTrue(page(main).contains("Raz"));
		assertFalse(Phone.texts(main.flipper.getChildAt(1)).contains("Też"));
		// A second launch does not repeat a quote that was already shown.
		assertFalse(page(launch()).contains("Raz"));

		// An expiry one second in the past hides the quote even on its first showing.
		saved("Kraków", 1, "Stary", System.currentTimeMillis() / 1000 - 1);
		assertFalse(page(launch()).contains("Stary"));
	}

	@Test
	public void aFailedRefreshKeepsTheSavedWeatherAndAddsOneNote() throws Exception {
		noStartupDownload();
		// The service has no readings for this town, so each download fails.
		Phone.towns("Żywiec");
		saved("Żywiec", 7, "q", 0);
		DefaultActivity main = launch();
		String note = app().getString(R.string.data_not_downloaded);
		click(main, R.id.refreshWeather);
		// Refreshing twice checks that the failure note is not added a second time.
		click(main, R.id.refreshWeather);
		String page = page(main);
		// The page still shows the saved observation time 12:30 and the temperature 7.
		assertTrue(page.startsWith("1 z 1 | Żywiec | Aktualizacja | 12 | 30 | 7 |"));
		assertEquals(page.indexOf(note), page.lastIndexOf(note));
		// The error view is found by the tag made of the town name and _error.
		assertTrue(shown(main.flipper.findViewWithTag("Żywiec_error")));
	}

	@Test
	public void theAppStartsWhereWorldReadableFilesAreRefused() throws Exception {
		newerPlatform();
		assertNotNull(launch().findViewById(R.id.manageCities));
	}
}
