package transport;

/**
 * One event on its way to a transport backend: its transport name, code, encoded payload, the
 * event and uptime clocks when it happened and its metadata (the built event, transport.h_2,
 * carries these).
 */
public abstract class LogEvent {
}
