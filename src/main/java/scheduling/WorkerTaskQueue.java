/*
 * Subtype of LockFreeTaskQueue with no members of its own; all its behavior comes from the parent.
 */
package scheduling;

import app.coroutines.LockFreeTaskQueue;

public final class WorkerTaskQueue extends LockFreeTaskQueue {
}
