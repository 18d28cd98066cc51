package drawing;

public class PathHelper {
}
