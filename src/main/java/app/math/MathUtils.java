package app.math;

public class MathUtils {
}
