package pl.ralromex.pogodynka.helpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pomocnik do zapytań HTTP.
 */
public final class HttpRequestHelper {

	/**
	 * Wysyła zapytanie GET i zwraca treść odpowiedzi jako tekst UTF-8.
	 * 
	 * @param url	Adres zapytania.
	 * @return String	Treść odpowiedzi.
	 * @throws IOException	Przy błędzie sieci lub kodzie innym niż 200.
	 */
	public static String getFromUrl(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + status + " for " + url);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				body.write(buffer, 0, read);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
