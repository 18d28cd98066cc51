package app.graphics;

public class WidgetSizeInfo {
}
