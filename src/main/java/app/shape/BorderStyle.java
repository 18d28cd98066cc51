package app.shape;

public class BorderStyle {
}
