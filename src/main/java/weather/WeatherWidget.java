package weather;

public class WeatherWidget {
}
