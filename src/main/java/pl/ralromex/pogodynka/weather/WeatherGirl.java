/*
 * Picks a character drawable for a forecast from its current temperature and weather code.
 * Temperature picks one of six bands: -5 or below, then up to 0, 10, 15, 25 and above 25, each
 * upper bound included. Within a band, the lists that hold the code choose the picture. Both
 * methods apply the same table, one to the full-size drawables and one to the _widget variants. In
 * every band above -5, a code in none of its lists logs an error and gets picture 9.
 */
package pl.ralromex.pogodynka.weather;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

import pl.ralromex.pogodynka.R;

public class WeatherGirl {
	
	/**
	 * not_rainy holds exactly the sunny and cloudy codes, and rainy exactly the showery and
	 * heavy_rainy codes, so every band above -5 recognises the same set of codes.
	 */
	private static List<Integer> rainy = Arrays.asList(new Integer[] {176,179,182,185,200,227,230,263,266,281,284,293,296,299,302,305,308,311,314,317,320,323,326,329,332,335,338,350,353,356,359,362,365,368,371,374,377,386,389,392,395});
	private static List<Integer> not_rainy = Arrays.asList(new Integer[] {113,116,119,122,143,248,260});
	private static List<Integer> sunny = Arrays.asList(new Integer[] {113,116});
	private static List<Integer> cloudy = Arrays.asList(new Integer[] {119,122,143,248,260});
	private static List<Integer> showery = Arrays.asList(new Integer[] {176,293,299,305});
	private static List<Integer> heavy_rainy = Arrays.asList(new Integer[] {179,182,185,200,227,230,263,266,281,284,296,302,308,311,314,317,320,323,326,329,332,335,338,350,353,356,359,362,365,368,371,374,377,386,389,392,395});
	
	/**
	 * Every path assigns resource, so the initial value is never returned. Worked cases: 20
	 * degrees with code 113 is sunny in the 15-to-25 band and gives kawencja_7; 30 degrees with
	 * code 176 is showery and gives kawencja_14; -7 degrees gives kawencja_2 whatever the code.
	 */
	public static int getResourceFromWeather(Weather w){
		
		int resource = R.drawable.kawencja_0;
		
		int temperature = w.getTemperatureCurrent();
		int weather_code = w.getWeatherCode();
		
		// At -5 or below the code is not checked, so an unknown code logs nothing here.
		if(temperature <= -5){
			resource = R.drawable.kawencja_2;
		} else {
			// Each upper bound is inclusive, so exactly 0 falls in this band and exactly 10 in the
			// next one.
			if(temperature > -5 && temperature <= 0){
				if(not_rainy.contains(weather_code)){
					resource = R.drawable.kawencja_3;
				} else if(rainy.contains(weather_code)){
					resource = R.drawable.kawencja_10;
				} else {
					Log.e("WeatherGirl", "WeatherGirl not found! Default used!");
					resource = R.drawable.kawencja_9;
				}
			} else if(temperature > 0 && temperature <= 10){
				if(not_rainy.contains(weather_code)){
					resource = R.drawable.kawencja_4;
				} else if(rainy.contains(weather_code)){
					resource = R.drawable.kawencja_11;
				} else {
					Log.e("WeatherGirl", "WeatherGirl not found! Default used!");
					resource = R.drawable.kawencja_9;
				}
			} else if(temperature > 10 && temperature <= 15){
				if(not_rainy.contains(weather_code)){
					resource = R.drawable.kawencja_12;
				} else if(rainy.contains(weather_code)){
					resource = R.drawable.kawencja_13;
				} else {
					Log.e("WeatherGirl", "WeatherGirl not found! Default used!");
					resource = R.drawable.kawencja_9;
				}
			} else if(temperature > 15 && temperature <= 25){
				// From this band up, cloudy and sunny codes get separate pictures instead of
				// sharing one not_rainy picture.
				if(cloudy.contains(weather_code)){
					resource = R.drawable.kawencja_9;
				} else if(rainy.contains(weather_code)){
					resource = R.drawable.kawencja_0;
				} else if(sunny.contains(weather_code)){
					resource = R.drawable.kawencja_7;
				} else {
					Log.e("WeatherGirl", "WeatherGirl not found! Default used!");
					resource = R.drawable.kawencja_9;
				}
			} else if(temperature > 25){
				// Above 25 the rain codes are split, so showery codes get picture 14 and the
				// remaining rain codes picture 0.
				if(cloudy.contains(weather_code)){
					resource = R.drawable.kawencja_5;
				} else if(showery.contains(weather_code)){
					resource = R.drawable.kawencja_14;
				} else if(sunny.contains(weather_code)){
					resource = R.drawable.kawencja_6;
				} else if(heavy_rainy.contains(weather_code)){
					resource = R.drawable.kawencja_0;
				} else {
					Log.e("WeatherGirl", "WeatherGirl not found! Default used!");
					resource = R.drawable.kawencja_9;
				}
			} 
		}
		
		return resource;
	}
	
	/**
	 * Uses the same bands, lists and picture numbers as getResourceFromWeather and returns the
	 * _widget drawable of each. A change to one table needs the same change in the other to keep
	 * widget and app in step.
	 */
	public static int getWidgetResourceFromWeather(Weather w){
		
		int resource = R.drawable.kawencja_0_widget;
		
		int temperature = w.getTemperatureCurrent();
		int weather_code = w.getWeatherCode();
		
		if(temperature <= -5){
			resource = R.drawable.kawencja_2_widget;
		} else {
			if(temperature > -5 && temperature <= 0){
				if(not_rainy.contains(weather_code)){
					resource = R.drawable.kawencja_3_widget;
				} else if(rainy.contains(weather_code)){
					resource = R.drawable.kawencja_10_widget;
				} else {
					Log.e("WeatherGirl", "WeatherGirl not found! Default used!");
					resource = R.drawable.kawencja_9_widget;
				}
			} else if(temperature > 0 && temperature <= 10){
				if(not_rainy.contains(weather_code)){
					resource = R.drawable.kawencja_4_widget;
				} else if(rainy.contains(weather_code)){
					resource = R.drawable.kawencja_11_widget;
				} else {
					Log.e("WeatherGirl", "WeatherGirl not found! Default used!");
					resource = R.drawable.kawencja_9_widget;
				}
			} else if(temperature > 10 && temperature <= 15){
				if(not_rainy.contains(weather_code)){
					resource = R.drawable.kawencja_12_widget;
				} else if(rainy.contains(weather_code)){
					resource = R.drawable.kawencja_13_widget;
				} else {
					Log.e("WeatherGirl", "WeatherGirl not found! Default used!");
					resource = R.drawable.kawencja_9_widget;
				}
			} else if(temperature > 15 && temperature <= 25){
				if(cloudy.contains(weather_code)){
					resource = R.drawable.kawencja_9_widget;
				} else if(rainy.contains(weather_code)){
					resource = R.drawable.kawencja_0_widget;
				} else if(sunny.contains(weather_code)){
					resource = R.drawable.kawencja_7_widget;
				} else {
					Log.e("WeatherGirl", "WeatherGirl not found! Default used!");
					resource = R.drawable.kawencja_9_widget;
				}
			} else if(temperature > 25){
				if(cloudy.contains(weather_code)){
					resource = R.drawable.kawencja_5_widget;
				} else if(showery.contains(weather_code)){
					resource = R.drawable.kawencja_14_widget;
				} else if(sunny.contains(weather_code)){
					resource = R.drawable.kawencja_6_widget;
				} else if(heavy_rainy.contains(weather_code)){
					resource = R.drawable.kawencja_0_widget;
				} else {
					Log.e("WeatherGirl", "WeatherGirl not found! Default used!");
					resource = R.drawable.kawencja_9_widget;
				}
			} 
		}
		
		return resource;
	}

}
