package pl.ralromex.pogodynka;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
