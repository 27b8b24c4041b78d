package pl.ralromex.pogodynka.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.inject.Singleton;

/**
 * Klasa aplikacji.
 * Działa na zasadzie singletonu i uruchamiana jest podczas startu aplikacji.
 * Dzięki temu można korzystać z metod statycznych.
 */
@Singleton
public class WeatherApplication extends Application { 
	
	/*
	 * Preferencje współdzielone.
	 */
	public static final String SHARED_PREFERENCES_NAME = "pogodynka_weather_cities";
    
    // Wysokość i szerokość ekranu.
    private static int screenHeight;
    private static int screenWidth;
    
    // Lokalny kontekst we wnętrzu aplikacji.
    private static Context context;
    
    // Identyfikator Google Analytics.
    public static final String GOOGLE_ANALYTICS_ID = null;
    
    // Ukryta flaga, która pozwala na szybkie sprawdzenie, czy 
    // kliknięcie miało miejsce. Jeżeli tak, to wartość będzie true,
    // w przeciwnym razie false. Zamknięcie okien dialogowych
    // resetuje flagę (ustawia false).
    public static boolean clickWasMade = false;
    
    // Ukryta flaga pozwalająca na sprawdzenie, czy aplikacja jest w trybie
    // usuwania miast z listy.
    public static boolean isDeleteMode = false;

	@Override
	public void onCreate() {
		super.onCreate();
		// The context must be stored before setDisplaySize() runs, because that method and every
		// static helper here read it through getAppContext(); before onCreate() they would get
		// null.
		WeatherApplication.context = getApplicationContext();
		// Ustawia ustawienia ekranu.
		setDisplaySize();
	}

	/**
	 * Zwraca kontekst aplikacji.
	 * 
	 * @return Context 	Kontekst.
	 */
	public static Context getAppContext() {
		return WeatherApplication.context;
	}
	
	/**
	 * Pobiera wysokość i szerokość ekranu.
	 */
    private void setDisplaySize() {
        	Context c = WeatherApplication.getAppContext();
            WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // Pobiera szerokość okna (w pixelach).
            this.setScreenWidth(display.getWidth());
            // Pobiera wysokość okna (w pixelach).
            this.setScreenHeight(display.getHeight());       
    }
    
    /**
     * Zwraca wysokość ekranu 
     * (wartość jeszcze niezmodyfikowana).
     * 
     * @return Integer	Wysokość.
     */
    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Ustawia wysokość ekranu.
     * 
     * @param screenHeight	Wysokość ekranu.
     */
    public static void setScreenHeight(int screenHeight) {
        WeatherApplication.screenHeight = screenHeight;
    }

    /**
     * Zwraca szerokość ekranu 
     * (wartość jeszcze niezmodyfikowana).
     * 
     * @return Integer	Szerokość.
     */
    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Ustawia szerokość ekranu.
     * 
     * @param screenWidth	Szerokość ekranu.
     */
    public static void setScreenWidth(int screenWidth) {
        WeatherApplication.screenWidth = screenWidth;
    }
    
    /**
     * Wyświetla komunikat toast.
     * 
     * @param String message	Komunikat do wyświetlenia.
     * @param int 	 duration	Czas wyświetlania.
     */
    public static void toastMessage(String message, int duration) {
    	// Uses the application context, so no activity is needed, but the call must run on a
    	// thread with a Looper, normally the main thread.
    	Toast.makeText(WeatherApplication.getAppContext(), message, duration).show();
    }
    
    /**
     * Wyświetla komunikat toast z domyślnym 
     * czasem wyświetlania.
     * 
     * @param String message
     */
    public static void toastMessage(String message) {
    	toastMessage(message,Toast.LENGTH_SHORT);
    }
    
    /**
     * Konwertuje wartość z jednostek dp na px.
     * 
     * @param dp	Wartość w jednostkach dp.
     * @return float	Wartość w jednostkach px.
     */
    public static float convertDpToPixel(float dp){
    	Context context = WeatherApplication.getAppContext();
	    Resources resources = context.getResources();
	    DisplayMetrics metrics = resources.getDisplayMetrics();
	    // Scales by densityDpi relative to 160 dpi, e.g. 10 dp at 320 dpi gives 10 * (320 / 160) =
	    // 20 px.
	    float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
	    return px;
	}

    /**
     * Konwertuje wartość z jednostek px na dp.
     * 
     * @param px	Wartość w jednostkach px.
     * @return float	Wartość w jednostkach dp.
     */
	public static float convertPixelsToDp(float px){
	    Context context = WeatherApplication.getAppContext();
	    Resources resources = context.getResources();
	    DisplayMetrics metrics = resources.getDisplayMetrics();
	    // Inverse of convertDpToPixel, e.g. 30 px at 480 dpi gives 30 / (480 / 160) = 10 dp.
	    float dp = px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
	    return dp;
	}
	
	/**
	 * Pobiera wartość liczbową przechowywaną w dimen.
	 * 
	 * @param dimen
	 * @return
	 */
	public static int getSizeFromDimension(int dimen) {
		String size_str;
		// Fallback returned whenever the text is not a whole number once suffixes and decimals are
		// stripped.
		int size = 333;
		try {
			Context c = WeatherApplication.getAppContext();
			// Wycięcie sufiksu px.
			size_str = c.getString(dimen).replace("px", "");
			// Wycięcie sufiksu dp.
			size_str = size_str.replace("dp", "");
			// Wycięcie sufiksu dip.
			size_str = size_str.replace("dip", "");
			// Wycięcie sufiksu sp.
			size_str = size_str.replace("sp", "");
			// Jeżeli jest coś po liczbie (np. ".6"), zostanie to ucięte.
			int separator = size_str.indexOf(".");
			// Only a dot after the first character cuts the text, so "12.6dp" becomes "12", while
			// ".5dp" stays ".5", fails parsing and yields the fallback.
			if(separator > 0) {
				size_str = size_str.substring(0, separator);
			}
			size = Integer.parseInt(size_str);
		} catch (NumberFormatException nfe) {
			return size;
		}
		return size;
	}
	
	/**
	 * Sprawdza, czy dana aplikacja (pakiet) jest
	 * zainstalowany na urządzeniu użytkownika.
	 * 
	 * @param uri URI aplikacji np. "com.whatsapp"
	 * @return boolean
	 */
	public static boolean isApplicationInstalledOnDevice(String uri) {
		boolean app_installed = false;
		// Menedżer pakietów aplikacji.
		PackageManager pm = WeatherApplication.getAppContext().getPackageManager();
		try {
			// Only NameNotFoundException counts as not installed; any normal return means the
			// package exists.
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		}
		catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}
	
	/**
	 * Sprawdza, czy jest połączenie z internetem (jakiekolwiek).
	 * 
	 * @return boolean	Czy jest połączenie, czy nie.
	 */
	public static boolean isOnline() {
	     ConnectivityManager cm = (ConnectivityManager) WeatherApplication.getAppContext()
	    		                  .getSystemService(Context.CONNECTIVITY_SERVICE);
	     // A null result means there is no active network, so both null and a network that is not
	     // connected give false.
	     NetworkInfo netInfo = cm.getActiveNetworkInfo();
	     if (netInfo != null && netInfo.isConnected()) {
	          return true;
	     }
	     return false;
	}
}
