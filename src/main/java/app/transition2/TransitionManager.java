/*
 * Starts delayed transitions on a FrameLayout. beginDelayedTransition clones the given transition,
 * or the default one, and pauses transitions already running on the container. It then captures
 * start values and hooks a SceneAttachListener to the container. pendingTransitions keeps a
 * container from getting a second transition while one is listed. The running-transitions map is
 * per thread and weakly held, so it is rebuilt after being collected.
 */
package app.transition2;

import android.widget.FrameLayout;

import com.alvaria.nillauncher.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {

    /**
     * Used when beginDelayedTransition receives null, and cloned there before use.
     */
    public static final TransitionSet defaultTransition;

    static {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.transitions = new ArrayList<>();
        transitionSet.started = false;
        transitionSet.changeFlags = 0;
        transitionSet.playTogether = false;
        transitionSet.addTransition(new Fade(2));
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new Fade(1));
        defaultTransition = transitionSet;
    }

    public static final ThreadLocal runningTransitions = new ThreadLocal();

    /**
     * Each thread has its own map; once the weak reference is cleared, a new empty map is stored
     * and returned.
     */
    public static q.f getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            q.f map = (q.f) weakReference.get();
            if (map != null) {
                return map;
            }
        }
        q.f map2 = new q.f(0);
        threadLocal.set(new WeakReference(map2));
        return map2;
    }

    public static final ArrayList pendingTransitions = new ArrayList();

    public static void beginDelayedTransition(FrameLayout sceneRoot, Transition nullableTransition) {
        // A container already listed, or not yet laid out, is left alone.
        if (!pendingTransitions.contains(sceneRoot)) {
            if (sceneRoot.isLaidOut()) {
                pendingTransitions.add(sceneRoot);
                Transition transition =
                        nullableTransition == null ? defaultTransition : nullableTransition;
                Transition transitionClone = transition.clone();
                // Pause any current transitions on this container.
                ArrayList arrayList = (ArrayList) getRunningTransitions().get(sceneRoot);
                if (arrayList != null && arrayList.size() > 0) {
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        ((Transition) obj).pause(sceneRoot);
                    }
                }
                // Start values are captured now, before the caller changes the views.
                transitionClone.captureValues(sceneRoot, true);
                // Proceeds only when no current-scene tag is set on the container; otherwise the
                // call throws.
                if (sceneRoot.getTag(R.id.transition_current_scene) != null)
                    throw new ClassCastException();
                sceneRoot.setTag(R.id.transition_current_scene, null);
                SceneAttachListener sceneAttachListener = new SceneAttachListener();
                sceneAttachListener.transition = transitionClone;
                sceneAttachListener.sceneRoot = sceneRoot;
                sceneRoot.addOnAttachStateChangeListener(sceneAttachListener);
                // Pre-draw listeners are called before the next frame is drawn, after the caller's
                // changes are laid out.
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(sceneAttachListener);

            }
        }
    }
}
