// Stand-in for the web weather API that app.dialog.WeatherFetchTask asks (the "current weather by
// city name" call: GET /data/2.5/weather?q=<city>&units=<units>&APPID=<key>). That server can't be
// had here, so this one answers on a port of this machine, in the reply format the task parses.
package weatherserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server that answers the weather request of WeatherFetchTask.
 *
 * <p>The reply for a city it knows is the JSON of the real API's current weather: "name" (the
 * city), "weather"[0]."main" (the condition) and "main"."temp" (the temperature in the units the
 * request asks for: metric gives Celsius, imperial Fahrenheit, none Kelvin), besides the other
 * fields of that reply. The values are computed from the city: the temperature from its latitude
 * and name, the condition from its name, so a city always gets the same weather. A city it does not
 * know gets the real API's failure: status 404 with {"cod":"404","message":"city not found"}; a
 * request without a city gets 400. WeatherFetchTask reads any error status as no reply.
 *
 * <p>Start: {@link #start(int)} (0 takes a free port) or {@link #startForApp()}, which also points
 * WeatherFetchTask at it through the system property {@value #ADDRESS_PROPERTY}; from a shell,
 * {@code java -cp <classes> weatherserver.WeatherServer [port]}.
 */
public final class WeatherServer {

    /** The setting WeatherFetchTask reads: its request address up to and including "q=". */
    public static final String ADDRESS_PROPERTY = "weather.api.url";

    /** The path of the current-weather call. */
    public static final String PATH = "/data/2.5/weather";

    private static final String[] CONDITIONS = {
            "Clear", "Clouds", "Rain", "Drizzle", "Thunderstorm", "Snow", "Mist"
    };
    private static final int[] CONDITION_IDS = {800, 803, 500, 300, 200, 600, 701};
    private static final String[] DESCRIPTIONS = {
            "clear sky", "broken clouds", "light rain", "light intensity drizzle",
            "thunderstorm", "light snow", "mist"
    };
    private static final String[] ICONS = {"01d", "04d", "10d", "09d", "11d", "13d", "50d"};

    /** The cities it knows: name, country, latitude, longitude. */
    private static final Map<String, City> CITIES = new LinkedHashMap<>();

    static {
        city("New York", "US", 40.71, -74.01);
        city("London", "GB", 51.51, -0.13);
        city("Paris", "FR", 48.85, 2.35);
        city("Berlin", "DE", 52.52, 13.41);
        city("Madrid", "ES", 40.42, -3.70);
        city("Rome", "IT", 41.89, 12.48);
        city("Moscow", "RU", 55.75, 37.62);
        city("Tokyo", "JP", 35.69, 139.69);
        city("Beijing", "CN", 39.91, 116.40);
        city("Mumbai", "IN", 19.07, 72.88);
        city("Delhi", "IN", 28.65, 77.23);
        city("Pune", "IN", 18.52, 73.86);
        city("Sydney", "AU", -33.87, 151.21);
        city("Cairo", "EG", 30.06, 31.25);
        city("Nairobi", "KE", -1.28, 36.82);
        city("Lagos", "NG", 6.45, 3.39);
        city("Toronto", "CA", 43.70, -79.42);
        city("Chicago", "US", 41.85, -87.65);
        city("Los Angeles", "US", 34.05, -118.24);
        city("Mexico City", "MX", 19.43, -99.13);
        city("Sao Paulo", "BR", -23.55, -46.64);
        city("Buenos Aires", "AR", -34.61, -58.38);
        city("Reykjavik", "IS", 64.14, -21.90);
        city("Oslo", "NO", 59.91, 10.75);
        city("Stockholm", "SE", 59.33, 18.06);
        city("Dubai", "AE", 25.26, 55.30);
        city("Singapore", "SG", 1.29, 103.85);
        city("Bangkok", "TH", 13.75, 100.50);
        city("Seoul", "KR", 37.57, 126.98);
        city("Cape Town", "ZA", -33.93, 18.42);
    }

    private final ServerSocket socket;
    private final ExecutorService workers;

    private WeatherServer(ServerSocket socket) {
        this.socket = socket;
        this.workers = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "weather-stand-in");
            thread.setDaemon(true);
            return thread;
        });
    }

    private static void city(String name, String country, double lat, double lon) {
        CITIES.put(name.toLowerCase(Locale.ROOT), new City(name, country, lat, lon));
    }

    /** Starts a server on the loopback address; port 0 takes a free one. */
    public static WeatherServer start(int port) throws IOException {
        WeatherServer server = new WeatherServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        Thread acceptor = new Thread(server::acceptLoop, "weather-stand-in-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    private static WeatherServer forApp;

    /**
     * Starts one server for this process (once) on a free port and sets the system property that
     * points WeatherFetchTask at it. Returns the server.
     */
    public static synchronized WeatherServer startForApp() throws IOException {
        if (forApp == null) {
            forApp = start(0);
        }
        System.setProperty(ADDRESS_PROPERTY, forApp.requestAddress());
        return forApp;
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The request address WeatherFetchTask appends the city to: http://127.0.0.1:port/data/2.5/weather?q= */
    public String requestAddress() {
        return "http://127.0.0.1:" + port() + PATH + "?q=";
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        workers.shutdownNow();
        synchronized (WeatherServer.class) {
            if (forApp == this) {
                forApp = null;
            }
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                workers.execute(() -> serve(client));
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                // Try the next connection.
            }
        }
    }

    /**
     * One request per connection. The request target is everything between the method and the
     * last " HTTP/" of the request line: the task appends the city to the address as typed, so a
     * city with a space ("New York") comes as it is.
     */
    private static void serve(Socket client) {
        try (Socket connection = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            String line = in.readLine();
            if (line == null) {
                return;
            }
            String header;
            do {
                header = in.readLine();
            } while (header != null && !header.isEmpty());
            int space = line.indexOf(' ');
            int version = line.lastIndexOf(" HTTP/");
            String method = space < 0 ? line : line.substring(0, space);
            String target = space < 0 ? "" : line.substring(space + 1, version > space ? version : line.length());
            String[] reply = answer(method, target);
            byte[] bytes = reply[1].getBytes(StandardCharsets.UTF_8);
            String head = "HTTP/1.1 " + reply[0] + "\r\n"
                    + "Content-Type: application/json; charset=utf-8\r\n"
                    + "Content-Length: " + bytes.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            OutputStream out = connection.getOutputStream();
            out.write(head.getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            // The client went away.
        }
    }

    /** Status line text and body for a request. */
    static String[] answer(String method, String target) {
        int mark = target.indexOf('?');
        String path = mark < 0 ? target : target.substring(0, mark);
        Map<String, String> query = parseQuery(mark < 0 ? null : target.substring(mark + 1));
        String q = query.get("q");
        if (!PATH.equals(path)) {
            return new String[]{"404 Not Found", "{\"cod\":\"404\",\"message\":\"Internal error\"}"};
        }
        if (!"GET".equalsIgnoreCase(method)) {
            return new String[]{"405 Method Not Allowed", "{\"cod\":\"405\",\"message\":\"method not allowed\"}"};
        }
        if (q == null || q.trim().isEmpty()) {
            return new String[]{"400 Bad Request", "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}"};
        }
        City city = find(q);
        if (city == null) {
            return new String[]{"404 Not Found", "{\"cod\":\"404\",\"message\":\"city not found\"}"};
        }
        return new String[]{"200 OK", reply(city, query.get("units"))};
    }

    /** "London", "london" and "London,GB" all find London. */
    static City find(String q) {
        String name = q.trim();
        int comma = name.indexOf(',');
        if (comma >= 0) {
            name = name.substring(0, comma).trim();
        }
        return CITIES.get(name.toLowerCase(Locale.ROOT));
    }

    /** The temperature of a city in Celsius: colder away from the equator, a little per name. */
    static double celsius(City city) {
        int spread = Math.floorMod(city.name.hashCode(), 9) - 4;
        double value = 31.0 - Math.abs(city.lat) * 0.5 + spread + 0.4;
        return Math.round(value * 10.0) / 10.0;
    }

    static int conditionIndex(City city) {
        int index = Math.floorMod(city.name.hashCode() / 7, CONDITIONS.length);
        // Snow only where it is cold enough.
        if (CONDITIONS[index].equals("Snow") && celsius(city) > 2.0) {
            index = 1;
        }
        return index;
    }

    static String reply(City city, String units) {
        double c = celsius(city);
        double temp;
        if ("metric".equalsIgnoreCase(units)) {
            temp = c;
        } else if ("imperial".equalsIgnoreCase(units)) {
            temp = c * 9.0 / 5.0 + 32.0;
        } else {
            temp = c + 273.15;
        }
        double step = "imperial".equalsIgnoreCase(units) ? 3.6 : 2.0;
        int index = conditionIndex(city);
        int humidity = 40 + Math.floorMod(city.name.hashCode(), 50);
        return "{"
                + "\"coord\":{\"lon\":" + city.lon + ",\"lat\":" + city.lat + "},"
                + "\"weather\":[{\"id\":" + CONDITION_IDS[index] + ",\"main\":\"" + CONDITIONS[index]
                + "\",\"description\":\"" + DESCRIPTIONS[index] + "\",\"icon\":\"" + ICONS[index] + "\"}],"
                + "\"base\":\"stations\","
                + "\"main\":{\"temp\":" + round(temp) + ",\"feels_like\":" + round(temp - step / 2.0)
                + ",\"temp_min\":" + round(temp - step) + ",\"temp_max\":" + round(temp + step)
                + ",\"pressure\":1013,\"humidity\":" + humidity + "},"
                + "\"visibility\":10000,"
                + "\"wind\":{\"speed\":3.6,\"deg\":220},"
                + "\"clouds\":{\"all\":" + (index == 0 ? 0 : 75) + "},"
                + "\"sys\":{\"country\":\"" + city.country + "\"},"
                + "\"timezone\":0,"
                + "\"id\":" + Math.floorMod(city.name.hashCode(), 9000000) + ","
                + "\"name\":\"" + city.name + "\","
                + "\"cod\":200"
                + "}";
    }

    private static String round(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** Query parameters, decoded (%20 and + are spaces). */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(key), decode(value));
        }
        return map;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    static final class City {
        final String name;
        final String country;
        final double lat;
        final double lon;

        City(String name, String country, double lat, double lon) {
            this.name = name;
            this.country = country;
            this.lat = lat;
            this.lon = lon;
        }
    }

    /** Runs the server until the process ends: java weatherserver.WeatherServer [port]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        WeatherServer running = start(port);
        System.out.println("weather stand-in: " + running.requestAddress());
    }
}
