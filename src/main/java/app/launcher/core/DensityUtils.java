package app.launcher.core;

public class DensityUtils {
}
