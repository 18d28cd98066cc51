package worldclock;

public class WorldClockWidget {
}
