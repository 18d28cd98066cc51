package app.graphics;

public class PathUtils {
}
