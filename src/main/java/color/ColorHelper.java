package color;

public class ColorHelper {
}
