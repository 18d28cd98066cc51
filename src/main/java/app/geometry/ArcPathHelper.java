package app.geometry;

public interface ArcPathHelper {
}
