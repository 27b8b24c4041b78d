package pl.ralromex.pogodynka;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Ustawienia aplikacji. Wartości trafiają do domyślnych preferencji,
 * które czyta DefaultActivity.
 */
public class SettingsActivity extends PreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
