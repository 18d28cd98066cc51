/*
 * Holds one value and a boolean flag, which different callers read in different ways. As a
 * direction heuristic, value is a DirectionAlgorithm or null and the flag is the fallback. As a
 * dispatcher, value is a Handler and the flag guards re-entry. As a billing logger, value is a
 * TaskHandler and the flag marks failed setup; as a factory hook, value is a Context. Each method
 * casts value to the type it needs, so calling it on an instance built for another use throws
 * ClassCastException.
 */
package text.bidi;

import engine.ImageResource;

import android.content.Context;
import android.os.Handler;

import app.drawer2.TaskHandler;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkw;
import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

public final class TaggedValue implements zzg {
    public Object value;
    public boolean flag;

    public TaggedValue() {

    }

    public TaggedValue(Object value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    /**
     * Casting null to DirectionAlgorithm, as DirectionHeuristics does, selects this overload;
     * every constructor writes the same two fields.
     */
    public TaggedValue(DirectionAlgorithm algorithm, boolean flag) {
        this.value = algorithm;
        this.flag = flag;
    }

    public TaggedValue(String tag, boolean flag) {
        this.flag = flag;
        this.value = tag;
    }

    public boolean getFlag() {
        return this.flag;
    }

    // True when the first strong character is right-to-left; without an algorithm or a strong character the flag decides
    public boolean isRtl(CharSequence text, int length) {
        // Throws IllegalArgumentException for null text, a negative length, or a length longer
        // than the text.
        if (text != null && length >= 0 && text.length() - length >= 0) {
            if ((DirectionAlgorithm) this.value == null) {
                return this.getFlag();
            } else {
                int state = 2;

                // The loop stops at the first character that moves state off 2. For "123 abc", the
                // digits (3) and the space keep state 2, then 'a' (0, L) sets 1, so the result is
                // false.
                for (int index = 0; index < length && state == 2; ++index) {
                    byte directionality = Character.getDirectionality(text.charAt(index));
                    TaggedValue ltr = DirectionHeuristics.LTR;
                    if (directionality != 0) {
                        if (directionality != 1) {
                            switch (directionality) {
                                case 1:
                                case 2:
                                    state = 0;
                                    break;
                                case 14:
                                case 15:
                                    state = 1;
                                    break;
                                case 16:
                                case 17:
                                    state = 0;
                                    break;
                                default:
                                    state = 2;
                            }
                        } else {
                            state = 0;
                        }
                    } else {
                        state = 1;
                    }
                }

                // State 0 means right-to-left, 1 left-to-right, and 2 no strong character, which
                // falls back to the flag.
                if (state != 0) {
                    return state != 1 ? this.getFlag() : false;
                } else {
                    return true;
                }
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Synchronized; the flag is set only while recycle runs. A call made during that window, or
     * with forcePost, sends message 1 with the resource as its object to the Handler in value.
     */
    public synchronized void dispatch(ImageResource resource, boolean forcePost) {
        // Re-entrant calls are posted to the handler instead of running inline
        if (this.flag || forcePost) {
            ((Handler) this.value).obtainMessage(1, resource).sendToTarget();
        } else {
            // If recycle throws, flag stays true and later calls are posted.
            this.flag = true;
            resource.recycle();
            this.flag = false;
        }
    }

    public void logEvent(zzkw event) {
        // Once the flag is set, events are dropped with a log line; a failure to submit is caught
        // and logged.
        if (this.flag) {
            zzc.zzn("BillingLogger", "Skipping logging since initialization failed.");
        } else {
            try {
                ((TaskHandler) this.value).submit(new billing.LogEventTask(event));
            } catch (Throwable e) {
                zzc.zzn("BillingLogger", "logging failed.");
            }
        }
    }

    @Override
    public Object zza() {
        // Passes the stored Context and flag to the factory lambda.
        return HsdpDeepLinkServiceFactory._lambda$createInternal$0((Context) this.value, this.flag);
    }
}
