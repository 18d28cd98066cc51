package errors;

/**
 * A failure recorded by a future rather than thrown where it happened, so it carries no stack
 * trace. kind says which: 1 the fallback failure of a future that could not be finished, 2 a
 * completer that was garbage collected before it completed its future.
 */
public final class TaskException extends Exception {
  public final int kind;

  public TaskException(String message, int kind) {
    super(message);
    this.kind = kind;
  }

  @Override
  public synchronized Throwable fillInStackTrace() {
    return this;
  }
}
