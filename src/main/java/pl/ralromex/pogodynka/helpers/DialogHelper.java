package pl.ralromex.pogodynka.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Html;

import com.google.inject.Singleton;

import pl.ralromex.pogodynka.R;
import pl.ralromex.pogodynka.core.WeatherApplication;

/**
 * Pomocnik odpowiedzialny za wyświetlanie okien dialogowych.
 */
@Singleton
public class DialogHelper { 

    /**
     * Zerowanie flagi kliknięcia, gdy okno zamknięto przyciskiem wstecz lub dotykiem obok.
     */
    private static final DialogInterface.OnCancelListener RESET_CLICK_ON_CANCEL = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            WeatherApplication.clickWasMade = false;
        }
    };

    /**
     * Okno dialogowe informujące o błędzie w operacji.
     * 
     * @param Activity activity
     * @param String title
     * @param String message
     * @param String button_label
     * @param Boolean closeActivityAfterClick
     * @param int		resIconId		Ikona.
     */
    public static void errorAlert(final Activity activity, String title, String message, String button_label, 
    							  final boolean closeActivityAfterClick, int resIconId) {
    	
    	// The overloads that take closeActivityAfterClick finish the activity on both the button
    	// and cancel, so back or an outside tap ends the same way as the button.
    	final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    	// Title and message are parsed as HTML, so tags are rendered and literal '<' or '&' in the
    	// text must be escaped.
    	alertDialog.setTitle(Html.fromHtml(title));
    	alertDialog.setMessage(Html.fromHtml(message));
    	// Icon resource id goes straight to the builder; 0 shows no icon.
    	alertDialog.setIcon(resIconId);
    	
    	alertDialog.setNeutralButton(button_label, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		    	// Zerowanie flag kliknięcia.
		    	WeatherApplication.clickWasMade = false; 
		    	
		    	if(closeActivityAfterClick) {
		    		activity.finish();
		    	}
		    }
		});
    	alertDialog.setCancelable(true);
    	// Without this listener, a cancelled dialog would leave clickWasMade set to true.
    	alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				// Zerowanie flag kliknięcia.
		    	WeatherApplication.clickWasMade = false;
		    	
		    	if(closeActivityAfterClick) {
		    		activity.finish();
		    	}
			}  	
        });
        alertDialog.create().show();
    }
    
    /**
     * Okno dialogowe informujące o błędzie w operacji.
     * 
     * @param Activity activity
     * @param String title
     * @param String message
     * @param String button_label
     * @param Boolean closeActivityAfterClick
     */
    public static void errorAlert(final Activity activity, String title, String message, String button_label, 
    							  final boolean closeActivityAfterClick) {
    	
    	final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    	alertDialog.setTitle(Html.fromHtml(title));
    	alertDialog.setMessage(Html.fromHtml(message));
    	
    	alertDialog.setNeutralButton(button_label, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		    	// Zerowanie flag kliknięcia.
		    	WeatherApplication.clickWasMade = false; 
		    	
		    	if(closeActivityAfterClick) {
		    		activity.finish();
		    	}
		    }
		});
    	alertDialog.setCancelable(true);
    	alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				// Zerowanie flag kliknięcia.
		    	WeatherApplication.clickWasMade = false;
		    	
		    	if(closeActivityAfterClick) {
		    		activity.finish();
		    	}
			}  	
        });
        alertDialog.create().show();
    }
    
    /**
     * Okno dialogowe informujące o błędzie w operacji.
     * 
     * @param Activity activity
     * @param String title
     * @param String message
     * @param String button_label
     * @param int resIconId
     */
    public static void errorAlert(final Activity activity, String title, String message, String button_label, int resIconId) {
    	
    	final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    	alertDialog.setTitle(Html.fromHtml(title));
    	alertDialog.setMessage(Html.fromHtml(message));
    	alertDialog.setIcon(resIconId);
    	
    	alertDialog.setNeutralButton(button_label, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		    	// Zerowanie flag kliknięcia.
		    	WeatherApplication.clickWasMade = false; 
		    }
		});
    	alertDialog.setOnCancelListener(RESET_CLICK_ON_CANCEL);
        alertDialog.create().show();
    }
    
    /**
     * Okno dialogowe informujące o błędzie w operacji.
     * 
     * @param Activity activity
     * @param String 	title
     * @param String 	message
     * @param String 	button_label
     */
    public static void errorAlert(final Activity activity, String title, String message, String button_label) {
    	
    	final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    	alertDialog.setTitle(Html.fromHtml(title));
    	alertDialog.setMessage(Html.fromHtml(message));
    	
    	alertDialog.setNeutralButton(button_label, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		    	// Zerowanie flag kliknięcia.
		    	WeatherApplication.clickWasMade = false; 
		    }
		});
    	alertDialog.setOnCancelListener(RESET_CLICK_ON_CANCEL);
        alertDialog.create().show();
    }
    
    /**
     * Okno dialogowe "progressDialog".
     * 
     * @param Activity	activity
     * @param String	message
     * @return ProgressDialog
     */
    public static ProgressDialog progressDialog(final Activity activity, String message) {
    	// The dialog has an empty title and indeterminate progress; the caller holds the returned
    	// dialog and must dismiss it.
    	ProgressDialog ad = ProgressDialog.show(activity, "", Html.fromHtml(message), true);
    	return ad;
    }
    
    /**
     * Okno dialogowe informujące 
     * o błędzie działania aplikacji.
     * 
     * @param Activity	activity
     * @param String	message
     */
    public static void appErrorAlert(final Activity activity, String message) {
    	final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    	// Title and button texts are read through the application context, not through the
    	// activity.
    	alertDialog.setTitle(Html.fromHtml(
			WeatherApplication.getAppContext().getString(R.string.app_runtime_error_title)));
    	alertDialog.setMessage(Html.fromHtml(message)); 
    	alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
    	alertDialog.setNeutralButton(
    			WeatherApplication.getAppContext().getString(R.string.app_runtime_error_button), 
    			new DialogInterface.OnClickListener() 
    	{
		    public void onClick(DialogInterface dialog, int which) {	
		    	// Zerowanie flag kliknięcia.
		    	WeatherApplication.clickWasMade = false; 
		    }  
		});
    	alertDialog.setOnCancelListener(RESET_CLICK_ON_CANCEL);
        alertDialog.create().show();
    }
    
    /**
     * Okno dialogowe informacyjne,
     * zamykające aplikację po kliknięciu.
     * 
     * @param Activity	activity
     * @param String	message
     */
    public static void infoAlert(final Activity activity, String message) {
    	final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    	alertDialog.setTitle(Html.fromHtml(
    			WeatherApplication.getAppContext().getString(R.string.app_info)));
    	alertDialog.setMessage(Html.fromHtml(message)); 
    	alertDialog.setNeutralButton(
    			WeatherApplication.getAppContext().getString(R.string.app_info_button), 
    			new DialogInterface.OnClickListener() 
    	{
		    // System.exit ends the whole process, not only this activity.
		    public void onClick(DialogInterface dialog, int which) {
		    	// Zerowanie flag kliknięcia.
		    	WeatherApplication.clickWasMade = false; 
		    	// Zamykanie aplikacji.
		    	System.exit(-1);
		    }
		});
    	// Back or a tap beside the dialog only closes it.
    	alertDialog.setOnCancelListener(RESET_CLICK_ON_CANCEL);
        alertDialog.create().show();
    }
    
    /**
     * Okno dialogowe informujące o dowolnej akcji.
     * 
     * @param Activity	activity
     * @param String	message
     */
    public static void infoAlertWithNoEffect(final Activity activity, String message) {
    	// Same layout as infoAlert, but the button only closes the dialog and resets the flag.
    	final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    	alertDialog.setTitle(Html.fromHtml(
    			WeatherApplication.getAppContext().getString(R.string.app_info)));
    	alertDialog.setMessage(Html.fromHtml(message)); 
    	alertDialog.setNeutralButton(
    			WeatherApplication.getAppContext().getString(R.string.app_info_button), 
    			new DialogInterface.OnClickListener() 
    	{
		    public void onClick(DialogInterface dialog, int which) {
		    	// Zerowanie flag kliknięcia.
		    	WeatherApplication.clickWasMade = false;
		    }
		});
    	alertDialog.setOnCancelListener(RESET_CLICK_ON_CANCEL);
        alertDialog.create().show();
    }
}
