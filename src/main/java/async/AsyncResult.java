package async;

/**
 * The result of an operation that finishes later: whether it has finished, whether it succeeded,
 * its value and, on failure, the exception.
 */
public interface AsyncResult {
    boolean isComplete();

    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
