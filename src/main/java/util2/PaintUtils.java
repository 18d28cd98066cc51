package util2;

public class PaintUtils {
}
