package util.future;

import errors.TaskException;

/**
 * Completes a linked future with a value or a failure, and fails it if the completer is garbage
 * collected before that happens.
 */
public final class Completer {
  public ArcPathHelper resolver;
  public Object value;
  public boolean setCalled;  // Once true, finalize() no longer calls the resolver
  public FutureLink future;

  /**
   * Only the first completion of the future wins. A later call still sets setCalled but leaves the
   * fields unchanged.
   */
  public final void set(Object new_value) {
    this.setCalled = true;
    FutureLink link = this.future;
    if(link != null) {
      FutureValue future = link.futureValue;
      // The CAS treats null as unset, so a null result is stored as nullValue.
      Object valueToSet = new_value == null ? AbstractFuture.nullValue : new_value;
      if(AbstractFuture.helper.i(future, null, valueToSet)) {
        AbstractFuture.postComplete(future);
        value = null;
        this.future = null;
        this.resolver = null;
      }
    }
  }

  public final void setException(Throwable exception) {
    setCalled = true;
    FutureLink link = this.future;
    if(link != null && link.futureValue.setFailure(exception)) {
      value = null;
      this.future = null;
      this.resolver = null;
    }
  }

  /**
   * Fails an unfinished future, then resolves the resolver with null unless set or setException
   * has run.
   */
  @Override
  public final void finalize() {
    FutureLink future = this.future;
    if (future != null) {
      AbstractFuture internalFuture = future.futureValue;
      if (!internalFuture.isDone()) {
        internalFuture.setFailure(new TaskException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + value, 2));
      }
    }
    if (!setCalled && resolver != null) {
      resolver.resolve(null);
    }
  }
}
