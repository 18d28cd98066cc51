package app.text;

public class LabelBuilder {
}
