package session;

/**
 * What the launcher keeps for the running session: when it started and how many homes it showed.
 */
public final class SessionData {
    public long startTime = System.currentTimeMillis();
    public int homeShownCount;
}
