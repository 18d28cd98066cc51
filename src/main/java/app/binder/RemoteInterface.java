package app.binder;

import android.os.IInterface;

/**
 * A binder interface that PathDrawUtils.readBinderInterface reads back from a parcel. It declares
 * no calls of its own; a caller only holds it and its binder.
 */
public interface RemoteInterface extends IInterface {
}
