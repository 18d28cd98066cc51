package engine;

public class ThemeColors {
}
