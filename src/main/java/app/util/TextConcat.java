package app.util;

public class TextConcat {
}
