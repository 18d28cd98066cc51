package util.future;

import errors.TaskException;

/**
 * Container for a {@code Throwable} that indicates that the completion of an asynchronous operation
 * has failed.
 */
public final class Failure {
  static {
    new Failure(new TaskException("Failure occurred while trying to finish a future.", 1));
  }

  public final Throwable cause;

  /**
   * cause is never null, because a null exception throws NullPointerException.
   */
  public Failure(Throwable exception) {
    if (exception == null) {
      throw new NullPointerException();
    }
    this.cause = exception;
  }
}
