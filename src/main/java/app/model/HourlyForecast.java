package app.model;

/**
 * One hour of the forecast: its time label, its temperature text and the weather icon's drawable
 * resource id, with no validation.
 */
public class HourlyForecast {
    public String time, temperature;
    public int icon;
}
