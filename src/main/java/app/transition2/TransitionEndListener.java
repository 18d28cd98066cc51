/*
 * Transition listener with two modes fixed by its constructor. In mode 0, the end of the observed
 * transition starts another transition's animators. In mode 1, it tracks how many children of a
 * TransitionSet are still running. The mode 1 constructor leaves transition null, so it must be
 * assigned before any callback, since both callbacks cast it.
 */
package app.transition2;

public final class TransitionEndListener extends TransitionAdapter {
    public final int mode;
    public Transition transition;

    public TransitionEndListener(Transition transition) {
        this.mode = 0;
        this.transition = transition;
    }

    public TransitionEndListener() {
        this.mode = 1;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            // Mode 0 runs the next transition; mode 1 counts down the set's running children.
            case 0 -> {
                Transition t2 = this.transition;
                t2.runAnimators();
                // The listener removes itself after one end, so it fires once per transition.
                transition.removeListener(this);
            }
            default -> {
                TransitionSet set = (TransitionSet) this.transition;
                // E.g. with three children running, the third end brings runningCount to 0 and
                // ends the set once.
                int i = set.runningCount - 1;
                set.runningCount = i;
                if (i == 0) {
                    set.started = false;
                    set.end();
                }
                transition.removeListener(this);
            }
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1 -> {
                TransitionSet set = (TransitionSet) this.transition;
                // started lets only the first child start call set.start().
                if (!set.started) {
                    set.start();
                    set.started = true;
                }
            }
        }
    }
}
