package app.geometry;

public class RectMath {
}
