/*
 * Turns an animator resource into per-property animation data. loadFromResource inflates the
 * resource and unwraps one AnimatorSet level. fromAnimators then stores each ObjectAnimator's
 * value holders in values, and its delay, duration, interpolator and repeat settings as a
 * MotionTiming in timings, both keyed by property name. equals and hashCode look only at timings.
 */
package ui.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
    // 动画时间
    public final SimpleArrayMap timings = new SimpleArrayMap(0);
    // 属性值
    public final SimpleArrayMap values = new SimpleArrayMap(0);

    // 加载动画资源
    public static MotionSpec loadFromResource(Context context, int i) {
        // Any failure is logged with the resource id in hex and returns null, so callers must
        // handle null; this includes fromAnimators rejecting a child that is not an
        // ObjectAnimator, such as a nested AnimatorSet.
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, i);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are read; the set's own delay, duration and
                // ordering are not carried over.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e2) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(i), e2);
            return null;
        }
    }

    /**
     * Every entry must be an ObjectAnimator, or the whole call throws IllegalArgumentException.
     * When two animators target the same property, only the later one remains in both maps, since
     * put replaces the earlier value.
     */
    public static MotionSpec fromAnimators(ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (animator instanceof ObjectAnimator) {
                // 获取ObjectAnimator
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                // 获取属性名称
                String propertyName = objectAnimator.getPropertyName();
                // 获取属性设置的值的列表
                PropertyValuesHolder[] values = objectAnimator.getValues();

                // 设置值
                motionSpec.values.put(propertyName, values);

                // 设置时间
                MotionTiming timing = new MotionTiming();
                timing.d = 0;
                timing.e = 1;
                String propertyName2 = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // The start delay, duration, interpolator, repeat count and repeat mode go into a,
                // b, c, d and e, replacing the 0 and 1 set above.
                timing.a = startDelay;
                timing.b = duration;
                timing.c = interpolator;
                timing.d = objectAnimator.getRepeatCount();
                timing.e = objectAnimator.getRepeatMode();

                motionSpec.timings.put(propertyName2, timing);
            } else {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
        }
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MotionSpec) {
            // Two specs with equal timings are equal even if their values differ; hashCode uses
            // the same map, so equal specs hash alike.
            return timings.equals(((MotionSpec) obj).timings);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return timings.hashCode();
    }

    @Override
    public final String toString() {
        // The identity hash in hex tells instances apart; values is left out.
        return "\n" + MotionSpec.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
