package app.coroutines;

/**
 * Wraps one fixed context. d() returns that context and toString prints it.
 */
public final class ContextScope implements g7.r_2 {
    
    public final Q6.i context;

    public ContextScope(Q6.i context) {
        this.context = context;
    }

    @Override 
    public final Q6.i d() {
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
