package app.coroutines;

import U2.z_2;

public class ResumableContinuation extends g7.a_2 implements S6.d_2 {

    public final S6.c_2 callerFrame;

    public ResumableContinuation(Q6.i context, S6.c_2 callerFrame) {
        super(context, true);
        this.callerFrame = callerFrame;
    }

    /**
     * Returns callerFrame unchanged. The null check does not alter the result.
     */
    @Override
    public final S6.d_2 getCallerFrame() {
        S6.c_2 frame = this.callerFrame;
        if (frame == null)
            return null;
        return frame;
    }

    /**
     * Resumes through the z_2.t wrapper, whereas j resumes callerFrame directly. Both convert obj
     * with g7.t_2.j.
     */
    @Override
    public void i(Object obj) {
        a_2.h(z_2.t(this.callerFrame), g7.t_2.j(obj));
    }

    @Override
    public void j(Object obj) {
        this.callerFrame.resumeWith(g7.t_2.j(obj));
    }

    /**
     * Always true.
     */
    @Override 
    public final boolean y() {
        return true;
    }

}
