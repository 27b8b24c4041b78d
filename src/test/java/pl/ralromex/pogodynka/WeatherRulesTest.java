/*
 * Checks the weather data rules. These cover turning the town list into a pipe-joined string and
 * back, saving and removing weather files, and parsing JSON through WeatherHelper's private
 * builders by reflection. They also cover the day and night icon hours, the rule of exactly eight
 * hourly entries, the picture chosen for each temperature and weather code, and reading dimensions
 * with a fallback.
 */
package pl.ralromex.pogodynka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

import pl.ralromex.pogodynka.core.WeatherApplication;
import pl.ralromex.pogodynka.weather.IncorrectHourlyWeatherException;
import pl.ralromex.pogodynka.weather.Weather;
import pl.ralromex.pogodynka.weather.WeatherGirl;
import pl.ralromex.pogodynka.weather.WeatherSerializer;

/** The rules of the weather data: stored lists and files, parsing, icons and pictures. */
public class WeatherRulesTest extends AppCase {

	@Test
	public void townListsBecomeAPipeStringAndBack() {
		assertEquals("A|B C", WeatherSerializer.citiesFromListToString(new ArrayList<String>(Arrays.asList("A", "B C"))));
		// An empty list gives null, not an empty string.
		assertNull(WeatherSerializer.citiesFromListToString(new ArrayList<String>()));
		assertEquals(Arrays.asList("A", "B C"), WeatherSerializer.citiesFromStringToList("A|B C"));
		// An empty string still gives one empty name.
		assertEquals(Collections.singletonList(""), WeatherSerializer.citiesFromStringToList(""));
		// Trailing empty parts are dropped, the same way String.split drops them.
		assertEquals(Collections.singletonList("A"), WeatherSerializer.citiesFromStringToList("A||"));
		assertThrows(NullPointerException.class, () -> WeatherSerializer.citiesFromStringToList(null));
	}

	@Test
	public void savedWeatherLoadsBackUntilRemoved() throws Exception {
		saved("Kraków", 3, "q", 0);
		assertEquals(3, WeatherSerializer.load("Kraków").getTemperatureCurrent());
		// All eight hourly entries survive saving and loading.
		assertEquals(8, WeatherSerializer.load("Kraków").getHourlyWeather().size());
		assertTrue(WeatherSerializer.remove("Kraków"));
		assertThrows(FileNotFoundException.class, () -> WeatherSerializer.load("Kraków"));
		// The no-argument load finds no file either, because this test only saved through the
		// per-town save.
		assertThrows(FileNotFoundException.class, () -> WeatherSerializer.load());
	}

	@Test
	public void parsingDefaultsOnlyTheMissingMinimumAndMaximum() throws Exception {
		// In the city name, a plus sign is read as a space. The JSON key quote_invalidate_time
		// becomes quoteExpire.
		JSONObject json = new JSONObject("{city:'Zielona+Góra',date:'2026-12-16',observationTimeHour:'08',"
				+ "observationTimeMinute:'00',temperatureCurrent:4,temperatureFeel:2,weatherCode:176,"
				+ "quote:'Q',quote_invalidate_time:100}");
		Weather w = parse("buildObject", json);
		assertEquals("Zielona Góra", w.getCityName());
		// The missing minimum and maximum default to 0.
		assertEquals(0, w.getTemperatureMinimal());
		assertEquals(0, w.getTemperatureMaximal());
		assertEquals(176, w.getWeatherCode());
		assertEquals(100, w.getQuoteExpire());
		json.remove("quote");
		// Without a quote the whole object is rejected, so only the minimum and maximum get
		// defaults.
		assertNull(parse("buildObject", json));
		// An hour object without an hour field gives null.
		assertNull(parse("buildHourObject", new JSONObject("{date:'2026-12-16',temperatureCurrent:1,weatherCode:113}")));
	}

	@Test
	public void downloadsParseTheServiceAnswerOrGiveNull() {
		// This goes to the local weather server through the proxy set in AppCase.
		Weather w = Weather.WeatherHelper.retrieveFromServer("Nowy Sącz", "2026-12-16", "6");
		assertEquals("Nowy Sącz", w.getCityName());
		assertEquals("12", w.getObservationTimeHour());
		assertEquals(26, w.getTemperatureMinimal());
		assertEquals(34, w.getTemperatureMaximal());
		assertEquals("14", w.getHourlyWeather().get(0).getHour());
		assertEquals(8, w.getHourlyWeather().size());
		// A town the server has no readings for gives null.
		assertNull(Weather.WeatherHelper.retrieveFromServer("Żywiec", "2026-12-16", "6"));
	}

	private static Weather parse(String method, JSONObject json) throws Exception {
		// Reflection is used because the builders are private static methods.
		Method m = Weather.WeatherHelper.class.getDeclaredMethod(method, JSONObject.class);
		m.setAccessible(true);
		return (Weather) m.invoke(null, json);
	}

	@Test
	public void iconsAreDayFromSixToTwentyAndNightOtherwise() {
		// Both limits are day icons: hour 06 and hour 20.
		for (String hour : new String[] {"06", "20"}) {
			Weather w = hour(hour, 113, 0);
			assertSame(w.getResourceDayImage(), w.getResourceImage());
		}
		// Hours 05, 21 and 24 fall outside the day range and get night icons.
		for (String hour : new String[] {"05", "21", "24"}) {
			Weather w = hour(hour, 113, 0);
			assertSame(w.getResourceNightImage(), w.getResourceImage());
		}
		// With no hour set, the observation hour 22 decides the icon, so it is night.
		Weather observed = hour(null, 113, 0);
		observed.setObservationTimeHour("22");
		assertSame(observed.getResourceNightSmallImage(), observed.getResourceSmallImage());
		assertNotNull(observed.getResourceWidgetImage());
		// Code 0 has no icon, so the lookup throws.
		assertThrows(NullPointerException.class, () -> hour("12", 0, 0).getResourceImage());
	}

	@Test
	public void hourlyWeatherTakesExactlyEightHours() throws Exception {
		Weather w = new Weather();
		// nCopies repeats a single instance seven times, which is enough for the count check.
		ArrayList<Weather> seven = new ArrayList<Weather>(Collections.nCopies(7, new Weather()));
		assertThrows(IncorrectHourlyWeatherException.class, () -> w.setHourlyWeather(seven));
		// A rejected list leaves the empty list in place.
		assertEquals(0, w.getHourlyWeather().size());
		seven.add(new Weather());
		w.setHourlyWeather(seven);
		// The accepted list is stored as the same object, not a copy.
		assertSame(seven, w.getHourlyWeather());
	}

	@Test
	public void thePictureFollowsTheTemperatureBandAndWeatherKind() {
		// Each row is temperature, weather code and expected picture. Note that hour takes code
		// and temperature in the reverse order.
		int[][] cases = {
				{-5, 999, R.drawable.kawencja_2}, {-4, 113, R.drawable.kawencja_3}, {0, 296, R.drawable.kawencja_10},
				{0, 999, R.drawable.kawencja_9}, {1, 119, R.drawable.kawencja_4}, {10, 176, R.drawable.kawencja_11},
				{11, 260, R.drawable.kawencja_12}, {15, 395, R.drawable.kawencja_13}, {16, 143, R.drawable.kawencja_9},
				{25, 113, R.drawable.kawencja_7}, {20, 200, R.drawable.kawencja_0}, {26, 122, R.drawable.kawencja_5},
				{26, 293, R.drawable.kawencja_14}, {30, 116, R.drawable.kawencja_6}, {30, 308, R.drawable.kawencja_0},
				{30, 999, R.drawable.kawencja_9}};
		for (int[] c : cases) {
			// The message names the temperature and code of a failing row.
			assertEquals(c[0] + "/" + c[1], c[2], WeatherGirl.getResourceFromWeather(hour("12", c[1], c[0])));
		}
		assertEquals(R.drawable.kawencja_13_widget, WeatherGirl.getWidgetResourceFromWeather(hour("12", 395, 15)));
		assertEquals(R.drawable.kawencja_14_widget, WeatherGirl.getWidgetResourceFromWeather(hour("12", 293, 26)));
	}

	@Test
	public void dimensionsAreReadAsWholeNumbersOrTheFallback() {
		assertEquals(240, WeatherApplication.getSizeFromDimension(R.dimen.weather_city_label_width));
		// A resource that is not a dimension falls back to 333.
		assertEquals(333, WeatherApplication.getSizeFromDimension(R.string.app_name));
	}
}
