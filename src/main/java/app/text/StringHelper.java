package app.text;

public class StringHelper {
}
