package app.shape;

public class CircleShape {
}
