/*
 * Checks adding and removing towns on the manage screen. add fills the input field and presses the
 * add button, then settles. The first test goes through the refusals: a blank name, an unknown
 * town, a failed download and being offline. No refusal saves the list. The other tests check
 * which town becomes active after a removal and that the list view agrees with its adapter while a
 * download is still being applied.
 */
package pl.ralromex.pogodynka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.ListView;

import com.mobeta.android.dslv.DragSortListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.ralromex.pogodynka.core.WeatherApplication;

/** The checks on adding a town and the rules for removing one. */
public class ManageCitiesRulesTest extends AppCase {

	private static void add(ManageCitiesActivity manage, String town) throws Exception {
		manage.hint_field.setText(town);
		click(manage, R.id.manage_cities_add_btn);
	}

	@Test
	public void aTownIsAddedOnlyWhenOnlineKnownAndDownloaded() throws Exception {
		ManageCitiesActivity manage = Robolectric.buildActivity(ManageCitiesActivity.class).setup().get();
		// A name of only spaces counts as empty.
		add(manage, "  ");
		assertEquals(app().getString(R.string.city_empty), dialogMessage());
		// A name the app does not know is refused before any download.
		add(manage, "Atlantyda");
		assertEquals(app().getString(R.string.city_is_not_predefined), dialogMessage());
		// Known to the app, unknown to the service: the download fails and the town is dropped.
		add(manage, "Żywiec");
		assertEquals(app().getString(R.string.city_data_not_downloaded), dialogMessage());
		assertNull(cities().getString("cities_list", null));
		assertNull(cities().getString("city_active", null));
		// After a failed download the typed name stays in the field.
		assertEquals("Żywiec", manage.hint_field.getText().toString());
		// Each refusal dialog comes with a cleared clickWasMade.
		assertFalse(WeatherApplication.clickWasMade);
		offline();
		add(manage, "Kraków");
		assertEquals(app().getString(R.string.no_internet_connection), dialogMessage());
		assertNull(cities().getString("cities_list", null));
		manage.onBackPressed();
		// After only refused adds, back reports CHANGES_WERE_NOT_MADE.
		assertEquals(ManageCitiesActivity.CHANGES_WERE_NOT_MADE, org.robolectric.Shadows.shadowOf(manage).getResultCode());
	}

	@Test
	public void removingTheActiveTownMakesTheFirstOneActive() throws Exception {
		Phone.towns("Kraków", "Łódź", "Nowy Sącz");
		cities().edit().putString("city_active", "Łódź").commit();
		ManageCitiesActivity manage = Robolectric.buildActivity(ManageCitiesActivity.class).setup().get();
		DragSortListView list = (DragSortListView) manage.getListView();
		// Removing Nowy Sącz, index 2, leaves the active Łódź in place.
		list.removeItem(2);
		Phone.settle();
		assertEquals("Łódź", cities().getString("city_active", null));
		// Removing the active Łódź makes the first remaining town, Kraków, active.
		list.removeItem(1);
		Phone.settle();
		assertEquals("Kraków", cities().getString("city_active", null));
		// Removing the last town clears both the active town and the list.
		list.removeItem(0);
		Phone.settle();
		assertNull(cities().getString("city_active", null));
		assertNull(cities().getString("cities_list", null));
	}

	@Test
	public void whileATownDownloadsTheShownListKeepsItsRows() throws Exception {
		Phone.towns("Kraków");
		ManageCitiesActivity manage = Robolectric.buildActivity(ManageCitiesActivity.class).setup().get();
		manage.hint_field.setText("Łódź");
		// performClick without settling leaves the download applied but the view not yet
		// refreshed.
		manage.findViewById(R.id.manage_cities_add_btn).performClick();
		// The download has run; the list view, not yet told of it, must still match its adapter.
		ListView list = manage.getListView();
		assertEquals(list.getCount(), list.getAdapter().getCount());
		Phone.settle();
		// Once settled, the adapter holds both towns.
		assertEquals(2, list.getAdapter().getCount());
	}

	@Test
	public void townsCanBeManagedWhereWorldReadableFilesAreRefused() throws Exception {
		newerPlatform();
		// The check passes if setup does not throw.
		Robolectric.buildActivity(ManageCitiesActivity.class).setup();
	}
}
