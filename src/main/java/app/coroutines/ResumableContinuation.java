package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;

public class ResumableContinuation extends AbstractCoroutine<Object> implements CoroutineStackFrame {

    public final Continuation callerFrame;

    public ResumableContinuation(CoroutineContext context, Continuation callerFrame) {
        super(context, true, true);
        this.callerFrame = callerFrame;
    }

    /**
     * Returns callerFrame when it is itself a stack frame, else null.
     */
    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation frame = this.callerFrame;
        if (!(frame instanceof CoroutineStackFrame))
            return null;
        return (CoroutineStackFrame) frame;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    /**
     * Resumes through the intercepted callerFrame, whereas afterResume resumes callerFrame
     * directly. Both convert the final state with toResult.
     */
    @Override
    protected void afterCompletion(Object state) {
        IntrinsicsKt.intercepted(this.callerFrame).resumeWith(toResult(state));
    }

    @Override
    protected void afterResume(Object state) {
        this.callerFrame.resumeWith(toResult(state));
    }

    /**
     * Always true.
     */
    @Override 
    protected final boolean isScopedCoroutine() {
        return true;
    }

    /**
     * Completes this coroutine with the body's result, as if the body had returned it. The reply
     * is the coroutine's state afterwards: the completed value, a CompletedExceptionally, or the
     * marker that it still waits for children.
     */
    public final Object resumeWithResult(Object result) {
        // JobSupport's makeCompletingOnce; Kotlin compiles the internal name with this suffix.
        return makeCompletingOnce$kotlinx_coroutines_core(result);
    }

    /**
     * A failed final state becomes a failed result carrying its cause; any other state is the
     * value itself.
     */
    private static Object toResult(Object state) {
        if (state instanceof CompletedExceptionally)
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        return state;
    }
}
