// Stands in for the weather web service (not reachable): answers GET /onecall?lat=&lon=&units=[&dt=] on 127.0.0.1.
package weather.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small weather server for this machine. Every answer is computed from the latitude, longitude
 * and time asked for: the sun's position gives sunrise and sunset, latitude and season give the
 * mean temperature, the local solar hour the daily swing, and a smooth function of place and time
 * the sky (clear, clouds, rain, snow, storm, mist). Run: java weather.server.WeatherServer [port]
 * (8642, the port of the string resource weather_server_url, when none is given; 0 takes a free one).
 */
public class WeatherServer {

    public final HttpServer server;

    private WeatherServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Port 0 takes a free port.
     */
    public static WeatherServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/onecall", WeatherServer::handle);
        server.start();
        return new WeatherServer(server);
    }

    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WeatherServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8642);
        System.out.println("weather server at " + server.getAddress());
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        // Only lat, lon, units and dt are read: no appid key is needed or checked and exclude is
        // ignored, so every reply carries the current, minutely, hourly and daily blocks, unlike
        // the real service, which rejects requests without a valid key and leaves out the blocks
        // named in exclude.
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        int status = 200;
        String body;
        try {
            double lat = Double.parseDouble(query.get("lat"));
            double lon = Double.parseDouble(query.get("lon"));
            long time = query.containsKey("dt") ? Long.parseLong(query.get("dt")) : System.currentTimeMillis() / 1000;
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
                throw new IllegalArgumentException("out of range");
            }
            // Any units value but imperial gives Celsius here, a missing one included, while the
            // real service answers in kelvin when units is absent or standard and in Celsius only
            // for metric.
            body = forecast(lat, lon, time, "imperial".equals(query.get("units"))).toString();
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"cod\":400,\"message\":\"lat and lon are required\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject forecast(double lat, double lon, long time, boolean imperial) {
        long offset = Math.round(lon / 15) * 3600;
        JsonObject root = new JsonObject();
        root.addProperty("lat", lat);
        root.addProperty("lon", lon);
        // The timezone is a fixed-offset label taken from the longitude in whole hours (lon -45
        // gives -10800 seconds and "UTC-3"), where the real service gives an IANA zone name and an
        // offset that follows that zone's actual rules.
        root.addProperty("timezone", "UTC" + (offset >= 0 ? "+" : "-") + Math.abs(offset / 3600));
        root.addProperty("timezone_offset", offset);

        long[] sun = sun(lat, lon, time);
        JsonObject current = new JsonObject();
        current.addProperty("dt", time);
        current.addProperty("sunrise", sun[0]);
        current.addProperty("sunset", sun[1]);
        double temp = temperature(lat, lon, time);
        current.addProperty("temp", unit(temp, imperial));
        current.addProperty("feels_like", unit(temp - 0.1 * (100 - humidity(lat, lon, time)) / 10, imperial));
        current.addProperty("humidity", humidity(lat, lon, time));
        current.add("weather", condition(lat, lon, time));
        root.add("current", current);

        JsonArray minutely = new JsonArray();
        for (int i = 0; i < 60; i++) {
            long dt = time / 60 * 60 + i * 60L;
            JsonObject minute = new JsonObject();
            minute.addProperty("dt", dt);
            minute.addProperty("precipitation", Math.round(Math.max(0, sky(lat, lon, dt) - 0.75) * 800) / 100.0);
            minutely.add(minute);
        }
        root.add("minutely", minutely);

        JsonArray hourly = new JsonArray();
        for (int i = 0; i < 48; i++) {
            long dt = time / 3600 * 3600 + i * 3600L;
            JsonObject hour = new JsonObject();
            hour.addProperty("dt", dt);
            hour.addProperty("temp", unit(temperature(lat, lon, dt), imperial));
            hour.add("weather", condition(lat, lon, dt));
            hourly.add(hour);
        }
        root.add("hourly", hourly);

        JsonArray daily = new JsonArray();
        long localMidnight = Math.floorDiv(time + offset, 86400L) * 86400 - offset;
        for (int d = 0; d < 8; d++) {
            long start = localMidnight + d * 86400L;
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            if (d == 0) {
                // today's range holds the temperature now
                min = max = temperature(lat, lon, time);
            }
            for (int h = 0; h < 24; h++) {
                double t = temperature(lat, lon, start + h * 3600L);
                min = Math.min(min, t);
                max = Math.max(max, t);
            }
            long noon = start + 12 * 3600;
            long[] daySun = sun(lat, lon, noon);
            JsonObject day = new JsonObject();
            day.addProperty("dt", noon);
            day.addProperty("sunrise", daySun[0]);
            day.addProperty("sunset", daySun[1]);
            JsonObject temps = new JsonObject();
            temps.addProperty("day", unit(temperature(lat, lon, noon), imperial));
            temps.addProperty("min", unit(min, imperial));
            temps.addProperty("max", unit(max, imperial));
            temps.addProperty("night", unit(temperature(lat, lon, start), imperial));
            day.add("temp", temps);
            day.add("weather", condition(lat, lon, noon));
            daily.add(day);
        }
        root.add("daily", daily);
        return root;
    }

    static double unit(double celsius, boolean imperial) {
        return Math.round((imperial ? celsius * 9 / 5 + 32 : celsius) * 100) / 100.0;
    }

    static double dayOfYear(long time) {
        return (time / 86400.0) % 365.2425;
    }

    static double localHour(double lon, long time) {
        return (((time / 3600.0) + lon / 15) % 24 + 24) % 24;
    }

    /**
     * Mean by latitude, a season opposite in the two hemispheres, a swing peaking at 15:00 solar
     * time, and a slow variation by place and day.
     */
    static double temperature(double lat, double lon, long time) {
        double doy = dayOfYear(time);
        double mean = 27 - 0.4 * Math.abs(lat);
        double season = -0.2 * Math.abs(lat) * Math.cos(2 * Math.PI * (doy - 15) / 365.2425) * Math.signum(lat);
        double swing = 5 * Math.cos(2 * Math.PI * (localHour(lon, time) - 15) / 24);
        double drift = 2 * Math.sin(lat * 1.7 + lon * 0.9 + time / 86400.0 * 0.5);
        return mean + season + swing + drift;
    }

    /**
     * A smooth value in [-1, 1] that changes over hours and from place to place.
     */
    static double sky(double lat, double lon, long time) {
        return Math.sin(lat * 3.1 + lon * 2.3 + time / 3600.0 / 7.0);
    }

    static int humidity(double lat, double lon, long time) {
        return (int) Math.round(55 + 40 * sky(lat, lon, time));
    }

    static JsonArray condition(double lat, double lon, long time) {
        double sky = sky(lat, lon, time);
        int id;
        String main;
        String description;
        String code;
        if (sky > 0.75 && temperature(lat, lon, time) < 0) {
            id = 600; main = "Snow"; description = "light snow"; code = "13";
        } else if (sky > 0.93) {
            id = 211; main = "Thunderstorm"; description = "thunderstorm"; code = "11";
        } else if (sky > 0.75) {
            id = 500; main = "Rain"; description = "light rain"; code = "10";
        } else if (sky > 0.3) {
            id = 803; main = "Clouds"; description = "broken clouds"; code = "04";
        } else if (sky > 0) {
            id = 801; main = "Clouds"; description = "few clouds"; code = "02";
        } else if (sky < -0.9 && localHour(lon, time) < 9) {
            id = 701; main = "Mist"; description = "mist"; code = "50";
        } else {
            id = 800; main = "Clear"; description = "clear sky"; code = "01";
        }
        long[] sun = sun(lat, lon, time);
        JsonObject weather = new JsonObject();
        weather.addProperty("id", id);
        weather.addProperty("main", main);
        weather.addProperty("description", description);
        weather.addProperty("icon", code + (time >= sun[0] && time <= sun[1] ? "d" : "n"));
        JsonArray list = new JsonArray();
        list.add(weather);
        return list;
    }

    /**
     * Sunrise and sunset (seconds) of the local solar day holding the time, from the sun's
     * declination; polar night gives sunrise == sunset at noon.
     */
    static long[] sun(double lat, double lon, long time) {
        double declination = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + dayOfYear(time)) / 365.2425));
        double cosHour = -Math.tan(Math.toRadians(lat)) * Math.tan(declination);
        double halfDayHours = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHour)))) / 15;
        long solarOffset = Math.round(lon / 15 * 3600);
        long noon = Math.floorDiv(time + solarOffset, 86400L) * 86400 + 12 * 3600 - solarOffset;
        return new long[]{noon - Math.round(halfDayHours * 3600), noon + Math.round(halfDayHours * 3600)};
    }
}
