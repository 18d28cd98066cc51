package app.color;

public class ColorSpec {
}
