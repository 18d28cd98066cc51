package app.appset;

import async.AsyncResult;

/** AppSet ID 에 접근하는 인터페이스. */
public interface AppSetIdSource {
  /**
   * Callers receive the AppSet ID info through an AsyncResult.
   */
  AsyncResult getAppSetIdInfo();
}
