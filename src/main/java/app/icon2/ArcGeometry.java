package app.icon2;

public class ArcGeometry {
}
