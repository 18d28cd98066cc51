package app.shape;

public class BarShape {
}
