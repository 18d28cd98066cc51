package color;

public class ColorSwatch {
}
