package app.metrics;

public class LayoutMetrics {
}
