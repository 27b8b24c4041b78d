/*
 * Holds one forecast from a weather server and turns its weather code and hour into drawable
 * images. WeatherHelper downloads JSON for a city, date and two-hour slot. It builds the main
 * Weather from the top-level fields and appends one Weather per entry of the hourly array to
 * getHourlyWeather. The image getters pick day or night from the hour, then resolve a drawable id
 * by name from weatherCode and decode it, caching both. setWeatherCode with a positive code must
 * come before the first uncached call. toJSON and Java serialization carry the same fields, with
 * the bitmaps left out.
 */
package pl.ralromex.pogodynka.weather;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.DateFormat;

import com.google.gson.Gson;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.ralromex.pogodynka.core.WeatherApplication;
import pl.ralromex.pogodynka.helpers.HttpRequestHelper;

/**
 * Forecast for one city, or for one hour when held in another Weather's hourly list. Drawable ids
 * and bitmaps are looked up once from weatherCode and then cached in the fields below. The bitmaps
 * are transient: they are left out of saved files and JSON, and looked up again when needed.
 */
public class Weather implements Serializable
{
	/**
	 * WeatherSerializer reads a saved object back only while this matches the value in the stream;
	 * changing it makes older saved files fail with InvalidClassException.
	 */
	private static final long	serialVersionUID	= 1L;

	private String				cityName;
	private String				date;
	/**
	 * Set only on hourly entries by buildHourObject; when present it decides day or night ahead of
	 * observationTimeHour.
	 */
	private String				hour;
	/**
	 * Set on the main forecast by buildObject; the day/night choice falls back to it when hour is
	 * null.
	 */
	private String				observationTimeHour;
	private String				observationTimeMinute;
	private String				quote;
	/**
	 * Minimal and maximal become 0 when the server reply lacks them, so 0 can mean either a real
	 * reading or a missing value.
	 */
	private int					temperatureMinimal;
	private int					temperatureMaximal;
	private int					temperatureCurrent;
	private int					temperatureFeel;
	/**
	 * Filled from the reply's quote_invalidate_time field and stored as received, with no
	 * conversion here.
	 */
	private int					quote_expire;

	private transient Bitmap	resourceDayImage		= null;
	private transient Bitmap	resourceNightImage		= null;
	/**
	 * An id of 0 or less means not looked up yet. getIdentifier also returns 0 for an unknown
	 * name, so a failed lookup is repeated on every call. These ids are not transient, so they
	 * travel with saved objects and JSON and are reused after load.
	 */
	private int					resourceDayId			= 0;
	private int					resourceNightId			= 0;

	private transient Bitmap	resourceDaySmallImage	= null;
	private transient Bitmap	resourceNightSmallImage	= null;
	private int					resourceDaySmallId		= 0;
	private int					resourceNightSmallId	= 0;

	private transient Bitmap	resourceDayWidgetImage	= null;
	private transient Bitmap	resourceNightWidgetImage= null;
	private int					resourceDayWidgetId		= 0;
	private int					resourceNightWidgetId	= 0;

	/**
	 * Zero is the unset value: every id and image getter throws NullPointerException while this is
	 * not positive and nothing is cached yet.
	 */
	private int					weatherCode				= 0;

	/**
	 * Empty until filled; retrieveFromServer appends to this list directly through
	 * getHourlyWeather, so the eight-entry size that setHourlyWeather requires is not checked on
	 * that path.
	 */
	private ArrayList<Weather>	hourlyWeather;

	public Weather()
	{
		hourlyWeather = new ArrayList<Weather>();
	}

	public String getCityName()
	{
		return cityName;
	}

	public void setCityName(String cityName)
	{
		this.cityName = cityName;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public String getHour()
	{
		return hour;
	}

	public void setHour(String hour)
	{
		this.hour = hour;
	}

	public String getObservationTimeHour()
	{
		return observationTimeHour;
	}

	public void setObservationTimeHour(String observationTimeHour)
	{
		this.observationTimeHour = observationTimeHour;
	}

	public String getObservationTimeMinute()
	{
		return observationTimeMinute;
	}

	public void setObservationTimeMinute(String observationTimeMinute)
	{

		this.observationTimeMinute = observationTimeMinute;
	}

	/**
	 * Builds the name from "weather", the code and the suffix, so code 113 with suffix "d_small"
	 * looks up weather113d_small. Returns 0 when no drawable has that name.
	 */
	private int getResource(String sufix)
	{
		String resourceName = "weather" + weatherCode + sufix;
		Resources res = WeatherApplication.getAppContext().getResources();
		return res.getIdentifier(resourceName, "drawable", WeatherApplication.getAppContext().getPackageName());
	}

	/**
	 * Hour source order is hour, then observationTimeHour, then the device clock in "k" format,
	 * which Android gives as 0-23. Hours 6 to 20 give the day image, so 20 is day and 21 is night.
	 * A midnight reading of 24 gives night. A non-numeric hour string throws NumberFormatException.
	 */
	public Bitmap getResourceImage() throws NullPointerException
	{
		int hour;
		if (this.getHour() != null)
		{
			hour = Integer
					.parseInt(this.getHour().substring(0, 1) == "0" ? this.getHour().substring(1) : this.getHour());
		}
		else if (this.getObservationTimeHour() != null)
		{
			hour = Integer.parseInt(this.getObservationTimeHour().substring(0, 1) == "0" ? this
					.getObservationTimeHour().substring(1) : this.getObservationTimeHour());
		}
		else
		{
			hour = Integer.parseInt(DateFormat.format("k", System.currentTimeMillis()).toString());
		}
		if (hour >= 6 && hour < 21) return this.getResourceDayImage();
		else return this.getResourceNightImage();
	}

	/**
	 * Decodes once from getResourceDayId and keeps the bitmap. The weatherCode check runs only
	 * while nothing is cached, so a cached bitmap is returned even after the code changes. The
	 * other image getters follow the same pattern with their own id.
	 */
	public Bitmap getResourceDayImage() throws NullPointerException
	{
		if (resourceDayImage == null)
		{
			if (weatherCode > 0) resourceDayImage = BitmapFactory.decodeResource(WeatherApplication.getAppContext().getResources(), this.getResourceDayId());
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceDayImage;
	}

	public Bitmap getResourceNightImage() throws NullPointerException
	{
		if (resourceNightImage == null)
		{
			if (weatherCode > 0) resourceNightImage = BitmapFactory.decodeResource(WeatherApplication.getAppContext().getResources(), this.getResourceNightId());
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceNightImage;
	}

	/**
	 * Looks the id up with suffix "d" on first use; the other id getters differ only in suffix:
	 * "n", "d_small", "n_small", "d_widget" and "n_widget".
	 */
	public int getResourceDayId() throws NullPointerException
	{
		if (resourceDayId <= 0)
		{
			if (weatherCode > 0) resourceDayId = this.getResource("d");
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceDayId;
	}

	public int getResourceNightId() throws NullPointerException
	{
		if (resourceNightId <= 0)
		{
			if (weatherCode > 0) resourceNightId = this.getResource("n");
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceNightId;
	}

	/**
	 * Chooses the hour and the day window exactly as getResourceImage does, then returns the small
	 * day or night bitmap.
	 */
	public Bitmap getResourceSmallImage() throws NullPointerException
	{
		int hour;
		if (this.getHour() != null)
		{
			hour = Integer
					.parseInt(this.getHour().substring(0, 1) == "0" ? this.getHour().substring(1) : this.getHour());
		}
		else if (this.getObservationTimeHour() != null)
		{
			hour = Integer.parseInt(this.getObservationTimeHour().substring(0, 1) == "0" ? this
					.getObservationTimeHour().substring(1) : this.getObservationTimeHour());
		}
		else
		{
			hour = Integer.parseInt(DateFormat.format("k", System.currentTimeMillis()).toString());
		}
		if (hour >= 6 && hour < 21) return this.getResourceDaySmallImage();
		else return this.getResourceNightSmallImage();
	}

	public Bitmap getResourceDaySmallImage() throws NullPointerException
	{
		if (resourceDaySmallImage == null)
		{
			if (weatherCode > 0) resourceDaySmallImage = BitmapFactory.decodeResource(WeatherApplication.getAppContext().getResources(), this.getResourceDaySmallId());
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceDaySmallImage;
	}

	public Bitmap getResourceNightSmallImage() throws NullPointerException
	{
		if (resourceNightSmallImage == null)
		{
			if (weatherCode > 0) resourceNightSmallImage = BitmapFactory.decodeResource(WeatherApplication.getAppContext().getResources(), this.getResourceNightSmallId());
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceNightSmallImage;
	}

	public int getResourceDaySmallId() throws NullPointerException
	{
		if (resourceDaySmallId <= 0)
		{
			if (weatherCode > 0) resourceDaySmallId = this.getResource("d_small");
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceDaySmallId;
	}

	public int getResourceNightSmallId() throws NullPointerException
	{
		if (resourceNightSmallId <= 0)
		{
			if (weatherCode > 0) resourceNightSmallId = this.getResource("n_small");
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceNightSmallId;
	}

	/**
	 * Chooses the hour and the day window exactly as getResourceImage does, then returns the
	 * widget day or night bitmap.
	 */
	public Bitmap getResourceWidgetImage() throws NullPointerException
	{
		int hour;
		if (this.getHour() != null)
		{
			hour = Integer
					.parseInt(this.getHour().substring(0, 1) == "0" ? this.getHour().substring(1) : this.getHour());
		}
		else if (this.getObservationTimeHour() != null)
		{
			hour = Integer.parseInt(this.getObservationTimeHour().substring(0, 1) == "0" ? this
					.getObservationTimeHour().substring(1) : this.getObservationTimeHour());
		}
		else
		{
			hour = Integer.parseInt(DateFormat.format("k", System.currentTimeMillis()).toString());
		}
		if (hour >= 6 && hour < 21) return this.getResourceDayWidgetImage();
		else return this.getResourceNightWidgetImage();
	}

	public Bitmap getResourceDayWidgetImage() throws NullPointerException
	{
		if (resourceDayWidgetImage == null)
		{
			if (weatherCode > 0) resourceDayWidgetImage = BitmapFactory.decodeResource(WeatherApplication.getAppContext().getResources(), this.getResourceDayWidgetId());
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceDayWidgetImage;
	}

	public Bitmap getResourceNightWidgetImage() throws NullPointerException
	{
		if (resourceNightWidgetImage == null)
		{
			if (weatherCode > 0) resourceNightWidgetImage = BitmapFactory.decodeResource(WeatherApplication.getAppContext().getResources(), this.getResourceNightWidgetId());
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceNightWidgetImage;
	}

	public int getResourceDayWidgetId() throws NullPointerException
	{
		if (resourceDayWidgetId <= 0)
		{
			if (weatherCode > 0) resourceDayWidgetId = this.getResource("d_widget");
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceDayWidgetId;
	}

	public int getResourceNightWidgetId() throws NullPointerException
	{
		if (resourceNightWidgetId <= 0)
		{
			if (weatherCode > 0) resourceNightWidgetId = this.getResource("n_widget");
			else throw new NullPointerException("Weather code not set, cannot retrieve resource.");
		}
		return resourceNightWidgetId;
	}

	public int getTemperatureMinimal()
	{
		return temperatureMinimal;
	}

	public void setTemperatureMinimal(int temperatureMinimal)
	{
		this.temperatureMinimal = temperatureMinimal;
	}

	public int getTemperatureMaximal()
	{
		return temperatureMaximal;
	}

	public void setTemperatureMaximal(int temperatureMaximal)
	{
		this.temperatureMaximal = temperatureMaximal;
	}

	public int getTemperatureCurrent()
	{
		return temperatureCurrent;
	}

	public void setTemperatureCurrent(int temperatureCurrent)
	{
		this.temperatureCurrent = temperatureCurrent;
	}

	public int getTemperatureFeel()
	{
		return temperatureFeel;
	}

	public void setTemperatureFeel(int temperatureFeel)
	{
		this.temperatureFeel = temperatureFeel;
	}

	public int getWeatherCode()
	{
		return weatherCode;
	}

	public void setWeatherCode(int weatherCode)
	{
		this.weatherCode = weatherCode;
	}

	public String getQuote()
	{
		return this.quote;
	}

	public void setQuote(String quote)
	{
		this.quote = quote;
	}

	public int getQuoteExpire()
	{
		return this.quote_expire;
	}

	public void setQuoteExpire(int quote_expire)
	{
		this.quote_expire = quote_expire;
	}

	public ArrayList<Weather> getHourlyWeather()
	{
		return hourlyWeather;
	}

	/**
	 * Accepts only a list of exactly eight entries and keeps that same list object. Any other size
	 * throws: a seven-entry list leaves the current list unchanged. A null list fails on size()
	 * with NullPointerException.
	 */
	public void setHourlyWeather(ArrayList<Weather> hourlyWeather) throws IncorrectHourlyWeatherException
	{
		if (hourlyWeather.size() == 8) this.hourlyWeather = hourlyWeather;
		else throw new IncorrectHourlyWeatherException("Corrupted ArrayList with hourly weather");
	}

	/**
	 * Serializes the fields through Gson, including the hourly list but not the transient bitmaps.
	 */
	public String toJSON()
	{
		return new Gson().toJson(this);
	}

	/**
	 * Helper class for Weather object that builds objects in various ways, but
	 * does not have own instances
	 */
	public static class WeatherHelper
	{

		/**
		 * Only the city is URL-encoded, so a space in it becomes '+'; date and id go into the path
		 * as passed. The full URL is also printed to standard output.
		 */
		private static String buildURL(String city, String date, String id)
		{
			String URL = "http://weather.example/weather/get/" + URLEncoder.encode(city) + "/" + date + "/" + id;
			System.out.println(URL);
			return URL;
		}

		/**
		 * Minimal and maximal temperature default to 0 when missing or not numeric. Any other
		 * missing or malformed field makes the whole result null, with the stack trace printed.
		 * hour stays null, so day/night follows observationTimeHour.
		 */
		private static Weather buildObject(JSONObject json)
		{
			Weather w = null;

			try
			{
				w = new Weather();
				// Turns '+' back into spaces, so a city sent as "Nowy+Sacz" is stored as "Nowy
				// Sacz".
				w.setCityName(json.getString("city").replace("+", " "));
				w.setDate(json.getString("date"));
				w.setObservationTimeHour(json.getString("observationTimeHour"));
				w.setObservationTimeMinute(json.getString("observationTimeMinute"));
				try
				{
					w.setTemperatureMinimal(json.getInt("temperatureMinimal"));
				}
				catch (Exception e)
				{
					w.setTemperatureMinimal(0);
				}
				try
				{
					w.setTemperatureMaximal(json.getInt("temperatureMaximal"));
				}
				catch (Exception e)
				{
					w.setTemperatureMaximal(0);
				}
				w.setTemperatureCurrent(json.getInt("temperatureCurrent"));
				w.setTemperatureFeel(json.getInt("temperatureFeel"));
				w.setWeatherCode(json.getInt("weatherCode"));
				w.setQuote(json.getString("quote"));
				w.setQuoteExpire(json.getInt("quote_invalidate_time"));
			}
			catch (Exception e)
			{
				e.printStackTrace();
				w = null;
			}

			return w;
		}

		/**
		 * Reads only date, hour, temperatureCurrent and weatherCode, leaving the other fields at
		 * their defaults; any of them missing makes the result null.
		 */
		private static Weather buildHourObject(JSONObject json)
		{
			Weather w = null;

			try
			{
				w = new Weather();
				w.setDate(json.getString("date"));
				w.setHour(json.getString("hour"));
				w.setTemperatureCurrent(json.getInt("temperatureCurrent"));
				w.setWeatherCode(json.getInt("weatherCode"));
			}
			catch (Exception e)
			{
				e.printStackTrace();
				w = null;
			}

			return w;
		}

		/**
		 * Returns null on any network, parse or build failure. If buildObject returns null, the
		 * result is null too: the loop's call on w throws into the outer catch, or, with an empty
		 * hourly array, w is returned as null.
		 */
		public static Weather retrieveFromServer(String city, String date, String id)
		{
			Weather w = null;

			try
			{
				String jsonString = HttpRequestHelper.getFromUrl(WeatherHelper.buildURL(city, date, id));
				JSONObject json = new JSONObject(jsonString);
				w = WeatherHelper.buildObject(json);

				// The hourly value is read as text and parsed again as an array; a missing key
				// throws, so the whole result is null.
				JSONArray hourlyArray = new JSONArray(json.getString("hourly"));

				for (int i = 0; i < hourlyArray.length(); i++)
				{
					JSONObject hour_json = hourlyArray.getJSONObject(i);
					Weather hw = WeatherHelper.buildHourObject(hour_json);
					w.getHourlyWeather().add(hw);
				}

			}
			catch (Exception e)
			{
				System.out.println("Retrieve from server failed...");
				e.printStackTrace();
				w = null;
			}

			return w;
		}

		public static Weather retrieveCurrentFromServer(String city)
		{
			// One timestamp feeds both the date and the hour, so the two cannot fall on different
			// sides of midnight.
			long currentTime = System.currentTimeMillis();
			// Date text as a four-digit year, two-digit month and two-digit day, joined by dashes.
			String date = DateFormat.format("yyyy-MM-dd", currentTime).toString();
			int hour = Integer.parseInt(DateFormat.format("k", currentTime).toString());
			// Two hours a slot, e.g. 15 gives 7. Android's "k" runs 0-23 (0 at midnight), so ids
			// run 0 to 11.
			int hourId = hour / 2;
			return WeatherHelper.retrieveFromServer(city, date, "" + hourId);
		}

	}
}
