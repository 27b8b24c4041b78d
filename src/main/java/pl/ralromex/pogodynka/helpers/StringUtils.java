package pl.ralromex.pogodynka.helpers;

import android.content.Context;

import com.google.inject.Singleton;

import pl.ralromex.pogodynka.core.WeatherApplication;

/**
 * Prosta klasa narzędziowa na napisy.
 */
@Singleton
public final class StringUtils {
	
    /**
     * Konwersja z zasobu tekstowego (stringa) na sekwencję tekstu (CharSequence).
     * 
     * @param int stringResourceId		Identyfikator zasobu.
     * @return CharSequence				Wynikowa sekwencja tekstowa.
     */
	public static CharSequence stringResourceToCharSequence(int stringResourceId){
		Context context = WeatherApplication.getAppContext();
		// The subsequence spans the full length, so the whole string is returned; the resource is
		// read twice.
		return context.getString(stringResourceId)
			   .subSequence(0, context.getString(stringResourceId).length());
	}

}
