package google;

public class GoogleWidget {
}
