package app.model;

/**
 * One day of the forecast: the day's time in epoch milliseconds, the high and low temperatures and
 * the weather icon's drawable resource id. All fields are public and start at 0.
 */
public class DailyForecast {
    public long time;
    public int high, icon, low;
}
