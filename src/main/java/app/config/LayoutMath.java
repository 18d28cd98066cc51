package app.config;

public class LayoutMath {
}
