package app.style;

public class StyleSpec {
}
