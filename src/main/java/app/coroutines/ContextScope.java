/*
 * A CoroutineScope whose context is chosen once at construction and never reassigned. The same
 * context is reachable as the public final field and through getCoroutineContext, so every
 * coroutine started in this scope inherits exactly that context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Wraps one fixed context. getCoroutineContext() returns that context and toString prints it.
 */
public final class ContextScope implements CoroutineScope {
    
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override 
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoroutineScope(coroutineContext=");
        sb.append(this.context);
        sb.append(')');
        return sb.toString();
    }
}
