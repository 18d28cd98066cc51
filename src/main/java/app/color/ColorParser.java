package app.color;

public class ColorParser {
}
