/*
 * Stores one Weather object in the app's private storage through Java serialization and reads it
 * back. It also converts a city list to and from a single pipe-separated string. The save methods
 * catch every exception and report the outcome through their return value, while the load methods
 * let errors reach the caller. The one-argument overloads use the fixed file name, the others a
 * name chosen by the caller.
 */
package pl.ralromex.pogodynka.weather;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

import pl.ralromex.pogodynka.core.WeatherApplication;

public final class WeatherSerializer
{
	private static final String	DEBUG_TAG	= "WeatherSerializer";
	private static String		fileName	= "pogodynka.data";

	/**
	 * Overwrites any earlier file of that name; returns true only when writing and closing both
	 * succeeded.
	 */
	public static boolean save(Weather object)
	{
		boolean saved = false;

		try
		{
			FileOutputStream fos;
			fos = WeatherApplication.getAppContext().openFileOutput(fileName, Context.MODE_PRIVATE);
			ObjectOutputStream os;
			os = new ObjectOutputStream(fos);
			os.writeObject(object);
			os.close();
			saved = true;
		}
		catch (Exception e)
		{
			Log.e(DEBUG_TAG, "Exception (" + e.getClass().getName() + "): " + e.getMessage());
			e.printStackTrace();
		}

		return saved;
	}

	/**
	 * A missing file makes openFileInput throw FileNotFoundException, an IOException, before
	 * anything is read; a file holding another type fails the cast with ClassCastException.
	 */
	public static Weather load() throws StreamCorruptedException, IOException, ClassNotFoundException
	{
		Weather object;
		FileInputStream fis = WeatherApplication.getAppContext().openFileInput(fileName);
		try
		{
			ObjectInputStream is = new ObjectInputStream(fis);
			object = (Weather) is.readObject();
			is.close();
		}
		finally
		{
			// Closed also when the file cannot be read back.
			fis.close();
		}
		return object;
	}

	public static boolean save(Weather object, String file)
	{
		boolean saved = false;

		try
		{
			FileOutputStream fos;
			fos = WeatherApplication.getAppContext().openFileOutput(file, Context.MODE_PRIVATE);
			ObjectOutputStream os;
			os = new ObjectOutputStream(fos);
			os.writeObject(object);
			os.close();
			saved = true;
		}
		catch (Exception e)
		{
			Log.e(DEBUG_TAG, "Exception (" + e.getClass().getName() + "): " + e.getMessage());
			e.printStackTrace();
		}

		return saved;
	}

	public static Weather load(String file) throws StreamCorruptedException, IOException, ClassNotFoundException
	{
		Weather object;
		FileInputStream fis = WeatherApplication.getAppContext().openFileInput(file);
		try
		{
			ObjectInputStream is = new ObjectInputStream(fis);
			object = (Weather) is.readObject();
			is.close();
		}
		finally
		{
			// Closed also when the file cannot be read back.
			fis.close();
		}
		return object;
	}

	/**
	 * Returns false both when no such file existed and when deleting threw.
	 */
	public static boolean remove(String file)
	{
		boolean deleted = false;
		try
		{
			deleted = WeatherApplication.getAppContext().deleteFile(file);
		}
		catch (Exception e)
		{
			Log.e(DEBUG_TAG, "Exception (" + e.getClass().getName() + "): " + e.getMessage());
			e.printStackTrace();
		}
		return deleted;
	}

	/**
	 * Adds a leading '|' before each city, then drops the first character: ["A", "B"] builds
	 * "|A|B" and returns "A|B". An empty list gives null, not an empty string.
	 */
	public static String citiesFromListToString(ArrayList<String> list)
	{
		String result = null;
		
		if (!list.isEmpty())
		{
			result = "";

			for (String city : list)
			{
				result += "|" + city;
			}
			
			result = result.substring(1);
		}
		
		return result;
	}
	
	public static ArrayList<String> citiesFromStringToList(String cities)
	{
		ArrayList<String> list = new ArrayList<String>();

		// split takes a regular expression, so the pipe must be escaped. "A|B" gives [A, B], an
		// empty string gives one empty entry, trailing empty parts are dropped, and null input
		// throws.
		String[] str_array = cities.split("\\|");
		for (String city : str_array)
		{
			list.add(city);
		}

		return list;
	}
}
