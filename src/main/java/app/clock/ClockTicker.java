package app.clock;

public class ClockTicker {
}
