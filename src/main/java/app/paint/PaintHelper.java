package app.paint;

public class PaintHelper {
}
