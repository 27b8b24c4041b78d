package pl.ralromex.pogodynka.helpers;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Klasa narzędziowa dla widoków i obrazów bitmapowych.
 */
public class ViewHelper {
	
	/**
	 * Pobiera bitmapę z widoku (View).
	 * 
	 * @param View	v		Widok, z którego pobierana jest bitmapa.
	 * @return Bitmap
	 */
    public static Bitmap getBitmapFromView(View v) {
    	return ViewHelper.getBitmapFromView(v, v.getWidth(), v.getHeight());
    }
	
	/**
	 * Pobiera bitmapę z widoku (View).
	 * 
	 * @param View	v		Widok, z którego pobierana jest bitmapa.
	 * @param int	width	Szerokość bitmapy.
	 * @param int	height	Wysokość bitmapy.
	 * @return Bitmap
	 */
    public static Bitmap getBitmapFromView(View v, int width, int height) {
    	// A view that has not been laid out reports size 0, so it is measured and laid out first,
    	// and the requested width and height are replaced by its measured size.
    	if((v.getWidth() == 0) || (v.getHeight() == 0)) {
    		measure(v);
    		width = v.getWidth();
    		height = v.getHeight();
    	}
    	v.setDrawingCacheEnabled(true);
    	v.buildDrawingCache();
    	// Width and height must fit inside the cached bitmap, otherwise createBitmap throws
    	// IllegalArgumentException.
    	Bitmap resultBitmap =  Bitmap.createBitmap(v.getDrawingCache(), 0, 0, width, height);
    	v.setDrawingCacheEnabled(false);
    	return resultBitmap;   
    }
	
    /**
     * Rozwiązuje problem z "getWidth()" i "getHeight()".
     * 
     * @param View	v
     */
    public static void measure(View v){
        // UNSPECIFIED lets the view take its preferred size, and layout at the origin makes
        // getWidth() and getHeight() return it.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }
}
