package draw;

public class DrawUtils {
}
