package pl.ralromex.pogodynka.weather;

/**
 * Wyjątek informujący o błędach przetwarzania
 * danych przy szukaniu godzinnej prognozy pogody.
 */
public class IncorrectHourlyWeatherException extends Exception{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Checked exception, so every caller must catch or declare it.
	 */
	public IncorrectHourlyWeatherException(String message) {
		super(message);
	}

}
