/*
 * Builds one Android weather screen per city out of code-created views, and later rewrites the
 * same views in place while data is loading or after it arrives. build stores the Activity and the
 * Weather in static fields, then calls the private build helpers in a fixed order; each helper
 * reads those fields and returns a sub-layout that build adds to one RelativeLayout. Every view
 * that changes later gets a string tag of the form city name + "_" + suffix. Downloading and
 * Updating find views by those tags with findViewWithTag, so they depend on the tags build
 * assigned. buildQuote is separate: it uses only its own arguments and builds a dismissible quote
 * bubble.
 */
package pl.ralromex.pogodynka.weather;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import java.util.ArrayList;

import pl.ralromex.pogodynka.R;
import pl.ralromex.pogodynka.core.WeatherApplication;
import pl.ralromex.pogodynka.views.AutoResizeTextView;

public class WeatherScreenBuilder {
	
	/**
	 * Tag suffixes for the views that Downloading and Updating look up later; each one is joined
	 * to a city name by generateViewId. CONTAINER is not used by the code shown here.
	 */
	public static final String CONTAINER 				= "container";
	public static final String TEMPERATURE_CURRENT 		= "temperature_current";
	public static final String TEMPERATURE_FEEL 		= "temperature_feel";
	public static final String CITY_NAME 				= "city_name";
	public static final String WEATHER_IMAGE 			= "weather_image";
	public static final String WEATHER_GIRL 			= "weather_girl";
	public static final String OBSERVATION_TIME_HOUR 	= "observation_time_hour";
	public static final String OBSERVATION_TIME_MINUTE 	= "observation_time_minute";
	public static final String HOUR_BOX_HOUR 			= "hour_box_hour";
	public static final String HOUR_BOX_TEMPERATURE 	= "hour_box_temperature";
	public static final String HOUR_BOX_IMAGE 			= "hour_box_image";
	
	/**
	 * Shared state for one build call. build overwrites all three fields on every call, and the
	 * private helpers read whatever was stored last, so the helpers are only meaningful inside
	 * build.
	 */
	private static RelativeLayout mainLayout;
	private static Context context;
	private static Weather weather;
	
	
	/**
	 * Sets context and weather first because every helper below reads them. It then adds the seven
	 * sub-views in order; in a RelativeLayout a later child is drawn above an earlier one where
	 * they overlap. The result fills its parent. The root is tagged with the bare city name,
	 * unlike the child tags, which carry a suffix.
	 */
	public static RelativeLayout build(Activity c, Weather w, int position, ArrayList<String> cities) {
		context = c;
		weather = w;
		
		mainLayout = new RelativeLayout(context);
		mainLayout.setTag(weather.getCityName());
		mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		// The page counter sits at the top, centered, below a top margin taken from resources.
		TextView textViewPosition = buildTextPosition(position, cities);
		mainLayout.addView(textViewPosition);
		
		LinearLayout cityName = buildCityName();
		mainLayout.addView(cityName);
		
		LinearLayout weatherIcon = buildWeatherIconBox();
		mainLayout.addView(weatherIcon);
		
		LinearLayout updateTimeBox = buildUpdateTimeBox();
		mainLayout.addView(updateTimeBox);
		
		ImageView girlIcon = buildGirlIcon();
		mainLayout.addView(girlIcon);
		
		LinearLayout temperatureBox = buildTemperatureBox();
		mainLayout.addView(temperatureBox);
		
		LinearLayout hourBoxes = buildHourBoxes();
		mainLayout.addView(hourBoxes);
		
		return mainLayout;
	}
	
	/**
	 * Single-argument form used only during build; it takes the city prefix from the weather
	 * currently stored in the static field.
	 */
	private static String generateViewId(String sufix) {
		return generateViewId(weather.getCityName(), sufix);
	}
	
	/**
	 * Plain concatenation, e.g. ("Kraków", TEMPERATURE_CURRENT) gives
	 * "Kraków_temperature_current". Builders and updaters must produce exactly the same string, or
	 * findViewWithTag finds nothing.
	 */
	public static String generateViewId(String cityName, String sufix) {
		return cityName + "_" + sufix;
	}
	
	/**
	 * Every margin, size and font value below goes through this helper, so all dimensions come
	 * from WeatherApplication rather than from the static context.
	 */
	@SuppressWarnings("deprecation")
	private static int getFromDimen(int dimen) {
		return WeatherApplication.getSizeFromDimension(dimen);
	}
	
	/**
	 * 
	 * buildTextPosition
	 *
	 * @param position 
	 * @return TextView
	 */
	@SuppressWarnings("deprecation")
	private static TextView buildTextPosition(int position, ArrayList<String> cities) {
		TextView text = new TextView(context);
		text.setGravity(Gravity.CENTER_HORIZONTAL);
		text.setTextColor(context.getResources().getColor(R.color.regular_text));
		// Evaluated left to right: position + 1 is added as numbers before any string joins in.
		// For example, position 0 with three cities gives "1 z 3", not "01 z 3".
		text.setText(position + 1 + " z " + cities.size());
		
		LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		textParams.topMargin = getFromDimen(R.dimen.weather_text_position_top);
		textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		text.setLayoutParams(textParams);
		
		// Loads the bold Tahoma font from the assets folder on every call;
		// Typeface.createFromAsset throws if the file is missing.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "tahoma_bold.ttf");
		text.setTypeface(tf, Typeface.BOLD);
		
		return text;
	}
	
	/**
	 * 
	 * buildCityName
	 *
	 * @return LinearLayout
	 */
	@SuppressWarnings("deprecation")
	private static LinearLayout buildCityName() {
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "tahoma_regular.ttf");
		
		AutoResizeTextView text = new AutoResizeTextView(context);
		text.setSingleLine(true); // IMPORTANT!!!
		text.setTag(generateViewId(CITY_NAME));
		text.setTypeface(tf);
		text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		text.setText(weather.getCityName());
		text.setTextColor(context.getResources().getColor(R.color.regular_text));
		text.setMaxTextSize(50);
		// The label gets a fixed width and height from resources. resizeText below is given the
		// same two values, so the text is fitted to the box it will actually occupy.
		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(getFromDimen(R.dimen.weather_city_label_width), getFromDimen(R.dimen.weather_city_label_height));
		textParams.setMargins(
				getFromDimen(R.dimen.weather_city_label_left), 
				getFromDimen(R.dimen.weather_city_label_top),
				getFromDimen(R.dimen.weather_city_label_right),
				0);
		text.setLayoutParams(textParams);
		// Fits the city name into the label box immediately, with a maximum text size of 50.
		// Downloading and Updating repeat the same reset, size and params sequence whenever they
		// change this text.
		text.resizeText(getFromDimen(R.dimen.weather_city_label_width), getFromDimen(R.dimen.weather_city_label_height));
		
		LinearLayout layout = new LinearLayout(context);
		layout.setBackgroundResource(R.drawable.bg_city_name);
		// The wrapper wraps its content and is centered horizontally. It is a LinearLayout child,
		// so the label inside uses LinearLayout params while the wrapper itself uses
		// RelativeLayout params.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = getFromDimen(R.dimen.weather_city_name_top);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.setLayoutParams(layoutParams);
		layout.addView(text);
		
		return layout;
	}
	
	/**
	 * 
	 * buildWeatherIconBox
	 *
	 * @return LinearLayout
	 */
	@SuppressWarnings("deprecation")
	private static LinearLayout buildWeatherIconBox() {
		ImageView image = new ImageView(context);
		image.setTag(generateViewId(WEATHER_IMAGE));
		image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Shows the bitmap as the image content. Downloading later clears this bitmap and shows a
		// placeholder background instead, and Updating reverses both steps.
		image.setImageBitmap(weather.getResourceImage());
		
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.RIGHT);
		layout.setBackgroundResource(R.drawable.bg_icon_box);
		
		// Pinned to the bottom-right corner. The update-time box uses the same two rules, so only
		// the two sets of margin resources keep the boxes from overlapping.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.bottomMargin = getFromDimen(R.dimen.weather_icon_box_bottom);
		layoutParams.rightMargin = getFromDimen(R.dimen.weather_icon_box_right);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.setLayoutParams(layoutParams);
		layout.addView(image);
		
		return layout;
	}
	
	/**
	 * 
	 * buildUpdateTimeBox
	 *
	 * @return LinearLayout
	 */
	@SuppressWarnings("deprecation")
	private static LinearLayout buildUpdateTimeBox() {
		TextView label1 = new TextView(context);
		label1.setText("Aktualizacja");
		label1.setTextColor(context.getResources().getColor(R.color.regular_text));
		label1.setTypeface(Typeface.DEFAULT_BOLD);
		label1.setTextSize(getFromDimen(R.dimen.weather_update_time_box_label1_font));
		
		// All three labels are MATCH_PARENT in height, so they share the row's height. The row
		// itself wraps the tallest label.
		LinearLayout.LayoutParams label1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		label1Params.rightMargin = getFromDimen(R.dimen.weather_update_time_box_label1_right);
		label1.setLayoutParams(label1Params);
		
		
		TextView label2 = new TextView(context);
		label2.setTag(generateViewId(OBSERVATION_TIME_HOUR));
		label2.setText(weather.getObservationTimeHour().trim());
		label2.setTextColor(context.getResources().getColor(R.color.regular_text));
		label2.setTypeface(Typeface.DEFAULT_BOLD);
		label2.setTextSize(getFromDimen(R.dimen.weather_update_time_box_label2_font));
		
		LinearLayout.LayoutParams label2Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		label2Params.rightMargin = getFromDimen(R.dimen.weather_update_time_box_label2_right);
		label2.setLayoutParams(label2Params);
		
		
		TextView label3 = new TextView(context);
		label3.setTag(generateViewId(OBSERVATION_TIME_MINUTE));
		label3.setText(weather.getObservationTimeMinute().trim());
		label3.setTextColor(context.getResources().getColor(R.color.regular_text));
		label3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		label3.setTextSize(getFromDimen(R.dimen.weather_update_time_box_label3_font));
		// Places the minutes text at the top of its full-height slot instead of on the row's
		// common baseline.
		label3.setGravity(Gravity.TOP);
		
		LinearLayout.LayoutParams label3Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		label3Params.rightMargin = getFromDimen(R.dimen.weather_update_time_box_label3_right);
		label3.setLayoutParams(label3Params);
		
		
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.RIGHT);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		
		// RelativeLayout.LayoutParams, imported as plain LayoutParams, because this row is added
		// directly to the RelativeLayout root.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.bottomMargin = getFromDimen(R.dimen.weather_update_time_box_bottom);
		layoutParams.rightMargin = getFromDimen(R.dimen.weather_update_time_box_right);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.setLayoutParams(layoutParams);
		
		layout.addView(label1);
		layout.addView(label2);
		layout.addView(label3);
		
		return layout;
	}
	
	/**
	 * 
	 * buildGirlIcon
	 *
	 * @return ImageView
	 */
	@SuppressWarnings("deprecation")
	private static ImageView buildGirlIcon() {
		ImageView image = new ImageView(context);
		image.setTag(generateViewId(WEATHER_GIRL));
		// Sets the illustration as a background resource. WeatherGirl.getResourceFromWeather picks
		// the drawable id from the stored weather, and Updating calls it again with new data.
		image.setBackgroundResource(WeatherGirl.getResourceFromWeather(weather));
		
		LayoutParams imageParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		image.setLayoutParams(imageParams);
		
		return image;
	}
	
	/**
	 * 
	 * buildTemperatureBox
	 *
	 * @return LinearLayout
	 */
	@SuppressWarnings("deprecation")
	private static LinearLayout buildTemperatureBox() {
		// Temperatura dana
		
		TextView temperatureCurrent = new TextView(context);
		temperatureCurrent.setTag(generateViewId(TEMPERATURE_CURRENT));
		// Appending "" turns the value into text. If the value is an int, passing it straight to
		// TextView.setText(int) would treat it as a string resource id.
		temperatureCurrent.setText(weather.getTemperatureCurrent() + "");
		temperatureCurrent.setTextColor(context.getResources().getColor(R.color.yellow_text));
		temperatureCurrent.setTextSize(getFromDimen(R.dimen.weather_temperature_box_current_font));
		temperatureCurrent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "tahoma_bold.ttf");
		temperatureCurrent.setTypeface(tf, Typeface.BOLD);
		
		ImageView temperatureCurrentSign = new ImageView(context);
		temperatureCurrentSign.setBackgroundResource(R.drawable.celsius_yellow2);
		LinearLayout.LayoutParams temperatureCurrentSignParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		temperatureCurrentSignParams.gravity = Gravity.CENTER_VERTICAL;
		temperatureCurrentSign.setLayoutParams(temperatureCurrentSignParams);
		
		LinearLayout temperatureContainer = new LinearLayout(context);
		temperatureContainer.setOrientation(LinearLayout.HORIZONTAL);
		// Right gravity inside a MATCH_PARENT row puts the number and the Celsius sign against the
		// right edge, offset by the right margin below.
		temperatureContainer.setGravity(Gravity.RIGHT);
		LinearLayout.LayoutParams temperatureContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		temperatureContainerParams.setMargins(
				0, 
				getFromDimen(R.dimen.weather_temperature_box_current_top), 
				getFromDimen(R.dimen.weather_temperature_box_current_right),
				0);
		temperatureContainer.setLayoutParams(temperatureContainerParams);
		temperatureContainer.addView(temperatureCurrent);
		temperatureContainer.addView(temperatureCurrentSign);
		
		
		// Odczuwalna temperatura
		
		TextView feelTemperatureLabel = new TextView(context);
		LinearLayout.LayoutParams feelTemperatureLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		feelTemperatureLabelParams.setMargins(0, 0, getFromDimen(R.dimen.weather_temperature_box_feel_label_right), 0);
		feelTemperatureLabel.setLayoutParams(feelTemperatureLabelParams);
		feelTemperatureLabel.setTextSize(getFromDimen(R.dimen.weather_temperature_box_feel_label_font));
		feelTemperatureLabel.setText(context.getString(R.string.temperature_feel));
		feelTemperatureLabel.setTextColor(context.getResources().getColor(R.color.yellow_text));
		
		TextView feelTemperature = new TextView(context);
		feelTemperature.setTag(generateViewId(TEMPERATURE_FEEL));
		feelTemperature.setText(weather.getTemperatureFeel() + "");
		feelTemperature.setTextSize(getFromDimen(R.dimen.weather_temperature_box_feel_temperature_font));
		feelTemperature.setTextColor(context.getResources().getColor(R.color.yellow_text));
		feelTemperature.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		feelTemperature.setTypeface(tf, Typeface.BOLD);

		ImageView feelTemperatureSign = new ImageView(context);
		feelTemperatureSign.setBackgroundResource(R.drawable.celsius_yellow_small);
		LinearLayout.LayoutParams feelTemperatureSignParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		feelTemperatureSignParams.gravity = Gravity.CENTER_VERTICAL;
		feelTemperatureSign.setLayoutParams(feelTemperatureSignParams);
		
		LinearLayout feelContainer = new LinearLayout(context);
		feelContainer.setOrientation(LinearLayout.HORIZONTAL);
		feelContainer.setGravity(Gravity.RIGHT);
		LinearLayout.LayoutParams feelContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The top margin is negated on purpose: a value of, say, 10 px becomes −10 px, which pulls
		// the feels-like row up into the space under the current-temperature row.
		feelContainerParams.setMargins(
				0,
				getFromDimen(R.dimen.weather_temperature_box_feel_temperature_top) * -1,
				getFromDimen(R.dimen.weather_temperature_box_feel_temperature_right),
				0);
		feelContainer.setLayoutParams(feelContainerParams);
		feelContainer.addView(feelTemperatureLabel);
		feelContainer.addView(feelTemperature);
		feelContainer.addView(feelTemperatureSign);
		
		// Vertical box holding the two temperature rows. It is aligned to the parent's right edge
		// and placed at a fixed top margin over its own background.
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.RIGHT);
		layout.setBackgroundResource(R.drawable.bg_temperature_box);
		layout.setOrientation(LinearLayout.VERTICAL);

		LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = getFromDimen(R.dimen.weather_temperature_box_top);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.setLayoutParams(layoutParams);
		layout.addView(temperatureContainer);
		layout.addView(feelContainer);
		
		return layout;
	}
	
	/**
	 * 
	 * buildHourBoxes
	 *
	 * @return LinearLayout
	 */
	@SuppressWarnings("deprecation")
	private static LinearLayout buildHourBoxes() {
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.bottomMargin = getFromDimen(R.dimen.weather_hour_box_bottom);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.setLayoutParams(layoutParams);
		
		// Builds four boxes. Each gets its own background and an index from 0 to 3; that index
		// selects the hourly entry and ends every tag, which is why both updaters loop exactly
		// four times.
		layout.addView(buildSingleHourBox(R.drawable.hour_box_1, 0));
		layout.addView(buildSingleHourBox(R.drawable.hour_box_2, 1));
		layout.addView(buildSingleHourBox(R.drawable.hour_box_3, 2));
		layout.addView(buildSingleHourBox(R.drawable.hour_box_4, 3));
		
		return layout;
	}
	
	/**
	 * 
	 * buildSingleHourBox
	 *
	 * @return LinearLayout
	 */
	@SuppressWarnings("deprecation")
	private static LinearLayout buildSingleHourBox(int resourceBackgroundId, int position) {
		// Reads entry position from the hourly list. The list must hold at least position + 1
		// items, or ArrayList.get throws IndexOutOfBoundsException.
		Weather hourlyWeather = weather.getHourlyWeather().get(position);
		
		TextView hourLabelText = new TextView(context);
		// The tag adds the box index after the suffix, e.g. "Kraków_hour_box_hour_2" for the third
		// box.
		hourLabelText.setTag(generateViewId(HOUR_BOX_HOUR + "_" + position));
		hourLabelText.setText(hourlyWeather.getHour() + "");
		hourLabelText.setTextSize(getFromDimen(R.dimen.weather_single_hour_box_label_font));
		hourLabelText.setTextColor(context.getResources().getColor(R.color.hourly_weather));
		hourLabelText.setTypeface(Typeface.DEFAULT_BOLD);
		LinearLayout.LayoutParams hourLabelTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		hourLabelText.setLayoutParams(hourLabelTextParams);
		
		ImageView hourLabelImage = new ImageView(context);
		// The fixed ":00" minutes image follows the hour text in the same horizontal row, so only
		// the hour number is ever written as text.
		hourLabelImage.setBackgroundResource(R.drawable.minutes_00_yellow);
		LinearLayout.LayoutParams hourLabelImageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		hourLabelImageParams.gravity = Gravity.CENTER_VERTICAL;
		hourLabelImage.setLayoutParams(hourLabelImageParams);
		
		LinearLayout hourLabelContainer = new LinearLayout(context);
		hourLabelContainer.setGravity(Gravity.CENTER_HORIZONTAL);
		hourLabelContainer.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams hourLabelContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		hourLabelContainerParams.setMargins(0, getFromDimen(R.dimen.weather_single_hour_box_label_top), 0, 0);
		hourLabelContainer.setLayoutParams(hourLabelContainerParams);
		hourLabelContainer.addView(hourLabelText);
		hourLabelContainer.addView(hourLabelImage);
		
		
		ImageView weatherImage = new ImageView(context);
		weatherImage.setTag(generateViewId(HOUR_BOX_IMAGE + "_" + position));
		// Uses the small variant of the weather bitmap as image content. Downloading and Updating
		// swap it the same way as the main icon.
		weatherImage.setImageBitmap(hourlyWeather.getResourceSmallImage());
		LinearLayout.LayoutParams weatherImageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		weatherImageParams.gravity = Gravity.CENTER_VERTICAL;
		weatherImageParams.setMargins(0, getFromDimen(R.dimen.weather_single_hour_box_icon_top), 0, 0);
		weatherImage.setLayoutParams(weatherImageParams);
		
		
		TextView temperatureLabelText = new TextView(context);
		temperatureLabelText.setTag(generateViewId(HOUR_BOX_TEMPERATURE + "_" + position));
		temperatureLabelText.setText(hourlyWeather.getTemperatureCurrent() + "");
		temperatureLabelText.setTextSize(getFromDimen(R.dimen.weather_single_hour_box_temperature_font));
		temperatureLabelText.setTextColor(context.getResources().getColor(R.color.regular_text));
		temperatureLabelText.setTypeface(Typeface.DEFAULT_BOLD);
		LinearLayout.LayoutParams temperatureLabelTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		temperatureLabelText.setLayoutParams(temperatureLabelTextParams);
		
		ImageView temperatureLabelImage = new ImageView(context);
		temperatureLabelImage.setBackgroundResource(R.drawable.celsius_red);
		LinearLayout.LayoutParams temperatureLabelImageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		temperatureLabelImageParams.gravity = Gravity.CENTER_VERTICAL;
		temperatureLabelImage.setLayoutParams(temperatureLabelImageParams);
		
		LinearLayout temperatureLabelContainer = new LinearLayout(context);
		temperatureLabelContainer.setGravity(Gravity.CENTER_HORIZONTAL);
		temperatureLabelContainer.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams temperatureLabelContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		temperatureLabelContainerParams.setMargins(0, getFromDimen(R.dimen.weather_single_hour_box_temperature_top), 0, 0);
		temperatureLabelContainer.setLayoutParams(temperatureLabelContainerParams);
		temperatureLabelContainer.addView(temperatureLabelText);
		temperatureLabelContainer.addView(temperatureLabelImage);
		
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		layout.setBackgroundResource(resourceBackgroundId);
		layout.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The left and right margins between boxes come from resources; the row's
		// CENTER_HORIZONTAL rule centers the whole group of four.
		layoutParams.setMargins(getFromDimen(R.dimen.weather_single_hour_box_left), 0, getFromDimen(R.dimen.weather_single_hour_box_right), 0);
		layout.setLayoutParams(layoutParams);
		
		layout.addView(hourLabelContainer);
		layout.addView(weatherImage);
		layout.addView(temperatureLabelContainer);
		
		return layout;
	}
	
	/**
	 * Buduje cytat
	 * @param w
	 * @return
	 */
	public static LinearLayout buildQuote(Context c, Weather w) {
		// Uses the quote text from the weather and a null tag, so the returned bubble has no tag
		// and cannot be found later with findViewWithTag.
		return buildQuote(c, w.getQuote(), null);
	}
	
	/**
	 * Buduje cytat
	 * 
	 * @param quote_message
	 * @param tag
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static LinearLayout buildQuote(Context c, String quote_message, String tag) {
		// Builds a quote bubble with a close button. The font and all its views use c,
		// and the quote font must exist in assets under this name.
		Typeface tf = Typeface.createFromAsset(c.getAssets(), "badaboomprobb_regular.ttf");
		
		// Przycisk do schowania
		Button button = new Button(c);
		// The close button is placed in the top-left corner of the inner RelativeLayout, with
		// offsets from resources.
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		buttonParams.leftMargin = getFromDimen(R.dimen.weather_quote_button_left);
		buttonParams.topMargin = getFromDimen(R.dimen.weather_quote_button_top);
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		button.setLayoutParams(buttonParams);
		button.setBackgroundResource(R.drawable.btn_remove_bg);
		
		
		// Tresc cytatu
		AutoResizeTextView text = new AutoResizeTextView(c);
		// The quote text is allowed to wrap onto several lines, unlike the single-line city label.
		// resizeText below fits it into a fixed width and height, with a cap of 150.
		text.setSingleLine(false); // IMPORTANT!!!
		text.setTypeface(tf);
		text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		text.setText(quote_message);
		text.setTextColor(Color.BLACK);
		text.setMaxTextSize(150);
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
				getFromDimen(R.dimen.weather_quote_text_width), 
				getFromDimen(R.dimen.weather_quote_text_height));
		textParams.leftMargin = getFromDimen(R.dimen.weather_quote_text_left);
		textParams.topMargin = getFromDimen(R.dimen.weather_quote_text_top);
		text.setLayoutParams(textParams);
		text.resizeText(getFromDimen(R.dimen.weather_quote_text_width), getFromDimen(R.dimen.weather_quote_text_height));
		
		// Kontener na przycisk i tekst
		RelativeLayout container = new RelativeLayout(c);
		container.setBackgroundResource(R.drawable.bg_quote);
		container.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		container.addView(text);
		container.addView(button);
		
		// Kontener na cala wypowiedz
		final LinearLayout layout = new LinearLayout(c);
		layout.setBackgroundResource(R.drawable.bg_quote);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layoutParams.bottomMargin = getFromDimen(R.dimen.weather_quote_bottom);
		layoutParams.leftMargin = getFromDimen(R.dimen.weather_quote_left);
		layout.setLayoutParams(layoutParams);
		layout.addView(container);
		
		
		// The tag is set only when one is given; with null, the layout keeps no tag.
		if (tag != null) {
			layout.setTag(tag);
		}
		
		// Clicking the button only sets the whole bubble to GONE. The views stay in their parent,
		// so the bubble can be made visible again.
		button.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
            	layout.setVisibility(LinearLayout.GONE);                  
            }
        });

		
		return layout;
	}
	
	
	/**
	 * 
	 * Downloading
	 *
	 * @description Uniwersalna klasa do wypelniania interfejsu gdy dane sa pobierane z serwera
	 */
	public static class Downloading {
		/**
		 * Puts placeholder content into a screen already built for city. Strings come from the
		 * application context, and the function reads none of the static fields set by build. If
		 * any expected tag is absent, findViewWithTag returns null and the next call throws
		 * NullPointerException.
		 */
		public static void setScreen(View container, String city) {
			Context context = WeatherApplication.getAppContext();
			
			// Repeats the build-time steps for the city label: reset the text size, set new text,
			// restore the 50 cap, reapply the same fixed params, then refit the text to the same
			// box.
			AutoResizeTextView cityName		= (AutoResizeTextView) container.findViewWithTag(generateViewId(city, CITY_NAME));
			cityName.resetTextSize();
			cityName.setText(context.getString(R.string.downloading));
			cityName.setMaxTextSize(50);
			
			LinearLayout.LayoutParams cityNameParams = new LinearLayout.LayoutParams(getFromDimen(R.dimen.weather_city_label_width), getFromDimen(R.dimen.weather_city_label_height));
			cityNameParams.setMargins(
					getFromDimen(R.dimen.weather_city_label_left), 
					getFromDimen(R.dimen.weather_city_label_top),
					getFromDimen(R.dimen.weather_city_label_right),
					0);
			cityName.setLayoutParams(cityNameParams);
			cityName.resizeText(getFromDimen(R.dimen.weather_city_label_width), getFromDimen(R.dimen.weather_city_label_height));
			
            ImageView girl = ((ImageView) container.findViewWithTag(generateViewId(city, WEATHER_GIRL)));
            girl.setBackgroundResource(R.drawable.kawencja_9);
            
            ImageView weatherImage = (ImageView) container.findViewWithTag(generateViewId(city, WEATHER_IMAGE));
            // Clearing the bitmap first lets the placeholder background drawable show through the
            // now-empty ImageView.
            weatherImage.setImageBitmap(null);
            weatherImage.setBackgroundResource(R.drawable.weather0);
            
            TextView temperatureCurrent = ((TextView) container.findViewWithTag(generateViewId(city, TEMPERATURE_CURRENT)));
            temperatureCurrent.setText(context.getString(R.string.unknown_content));
            
            TextView temperatureFeel = ((TextView) container.findViewWithTag(generateViewId(city, TEMPERATURE_FEEL)));
            temperatureFeel.setText(context.getString(R.string.unknown_content));
            
            TextView observationTimeHour = ((TextView) container.findViewWithTag(generateViewId(city, OBSERVATION_TIME_HOUR)));
            observationTimeHour.setText(context.getString(R.string.unknown_content));
            
            TextView observationTimeMinute = ((TextView) container.findViewWithTag(generateViewId(city, OBSERVATION_TIME_MINUTE)));
            observationTimeMinute.setText(context.getString(R.string.unknown_content));
            
            
            // The bound of 4 matches the four boxes created by buildHourBoxes, whose tags end in
            // _0 to _3.
            for (int i = 0; i < 4; i++) {
                TextView hourBoxHour = ((TextView) container.findViewWithTag(generateViewId(city, HOUR_BOX_HOUR + "_" + i)));
                hourBoxHour.setText(context.getString(R.string.unknown_content));
                
                TextView hourBoxTemperature = ((TextView) container.findViewWithTag(generateViewId(city, HOUR_BOX_TEMPERATURE + "_" + i)));
                hourBoxTemperature.setText(context.getString(R.string.unknown_content));
                
                ImageView hourBoxImage = (ImageView) container.findViewWithTag(generateViewId(city, HOUR_BOX_IMAGE + "_" + i));
                hourBoxImage.setImageBitmap(null);
                hourBoxImage.setBackgroundResource(R.drawable.weather0_small);
            }
		}
	}
	
	/**
	 * 
	 * Updating
	 *
	 * @description Uniwersalna klasa do wypelniania interfejsu pobranymi danymi pogodowymi
	 */
	public static class Updating {
		/**
		 * Finds the label by the name passed in and then displays that same name. The view must
		 * therefore have been built with this exact name as its tag prefix.
		 */
		public static void setCityName(View container, String city) {
			AutoResizeTextView cityName		= (AutoResizeTextView) container.findViewWithTag(generateViewId(city, CITY_NAME));
			cityName.resetTextSize();
			cityName.setText(city);
			cityName.setMaxTextSize(50);
			
			LinearLayout.LayoutParams cityNameParams = new LinearLayout.LayoutParams(getFromDimen(R.dimen.weather_city_label_width), getFromDimen(R.dimen.weather_city_label_height));
			cityNameParams.setMargins(
					getFromDimen(R.dimen.weather_city_label_left), 
					getFromDimen(R.dimen.weather_city_label_top),
					getFromDimen(R.dimen.weather_city_label_right),
					0);
			cityName.setLayoutParams(cityNameParams);
			cityName.resizeText(getFromDimen(R.dimen.weather_city_label_width), getFromDimen(R.dimen.weather_city_label_height));
		}
		
		/**
		 * Writes fresh data into a screen already built for city. Apart from the name label, every
		 * lookup uses the city argument as the tag prefix.
		 */
		public static void setScreen(View container, String city, Weather w) {
			// The name label is found by w.getCityName(), not by city, so it is found only when
			// the weather's own name equals the prefix used when the screen was built.
			setCityName(container, w.getCityName());
			
            ((ImageView) container.findViewWithTag(generateViewId(city, WEATHER_GIRL))).setBackgroundResource(WeatherGirl.getResourceFromWeather(w));
            
            ImageView weatherImage = (ImageView) container.findViewWithTag(generateViewId(city, WEATHER_IMAGE));
            weatherImage.setImageBitmap(w.getResourceImage());
            // Resource id 0 removes the placeholder background that Downloading set, so only the
            // new bitmap is shown.
            weatherImage.setBackgroundResource(0);
            
            TextView temperatureCurrent = ((TextView) container.findViewWithTag(generateViewId(city, TEMPERATURE_CURRENT)));
            temperatureCurrent.setText(w.getTemperatureCurrent() + "");
            
            TextView temperatureFeel = ((TextView) container.findViewWithTag(generateViewId(city, TEMPERATURE_FEEL)));
            temperatureFeel.setText(w.getTemperatureFeel() + "");
            
            TextView observationTimeHour = ((TextView) container.findViewWithTag(generateViewId(city, OBSERVATION_TIME_HOUR)));
            observationTimeHour.setText(w.getObservationTimeHour());
            
            TextView observationTimeMinute = ((TextView) container.findViewWithTag(generateViewId(city, OBSERVATION_TIME_MINUTE)));
            observationTimeMinute.setText(w.getObservationTimeMinute());
            
            
            ArrayList<Weather> hws = w.getHourlyWeather();
            // Reads the first four hourly entries. A list with fewer than four entries makes
            // hws.get throw IndexOutOfBoundsException partway through, after some boxes have
            // already been updated.
            for (int i = 0; i < 4; i++) {
                Weather hw = hws.get(i);
                
                TextView hourBoxHour = ((TextView) container.findViewWithTag(generateViewId(city, HOUR_BOX_HOUR + "_" + i)));
                hourBoxHour.setText(hw.getHour());
                
                TextView hourBoxTemperature = ((TextView) container.findViewWithTag(generateViewId(city, HOUR_BOX_TEMPERATURE + "_" + i)));
                hourBoxTemperature.setText(hw.getTemperatureCurrent() + "");
                
                ImageView hourBoxImage = (ImageView) container.findViewWithTag(generateViewId(city, HOUR_BOX_IMAGE + "_" + i));
                hourBoxImage.setImageBitmap(hw.getResourceSmallImage());
                hourBoxImage.setBackgroundResource(0);
            }
		}
	}
}
