package app.dimens;

public class Dimens {
}
