/*
 * Handles a finished typeface load for one of two owners, chosen by kind. With kind 0 the owner is
 * a Chip, which gets its text set again and is relaid out and redrawn. Any other kind treats the
 * owner as a CallbackHolder, marks it dirty and calls onResult on the callback, if callbackRef
 * still yields one.
 */
package app.chip;

import app.text.CallbackHolder;
import result.ResultCallback;

import android.graphics.Typeface;

import app.util.CompatUtils;

import com.google.android.material.chip.Chip;

public final class ChipFontCallback extends CompatUtils {
    public final int kind;
    public final Object owner;

    public ChipFontCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    private final void noOp(int value) {}

    @Override // app.util.CompatUtils
    public final void onTypefaceApplied(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.owner;
                ChipDrawable chipDrawable = chip.f_2;
                // The text is taken from the drawable's T when R0 is set, otherwise the chip keeps
                // its own text. requestLayout follows because a new typeface can change the text's
                // width.
                chip.setText(chipDrawable.R0 ? chipDrawable.T : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // A synchronous result does nothing here, so the holder is marked and notified
                // only when the load finished later.
                if (!synchronous) {
                    CallbackHolder callbackHolder = (CallbackHolder) this.owner;
                    callbackHolder.dirty = true;
                    ResultCallback resultCallback = (ResultCallback) callbackHolder.callbackRef.get();
                    if (resultCallback != null) {
                        resultCallback.onResult();
                        break;
                    }
                }
                break;
        }
    }

    @Override // app.util.CompatUtils
    public final void setMaxLines(int i) {
        switch (this.kind) {
            case 0:
                // A Chip owner ignores this call, while a CallbackHolder owner is marked dirty and
                // notified every time.
                break;
            default:
                CallbackHolder callbackHolder = (CallbackHolder) this.owner;
                callbackHolder.dirty = true;
                ResultCallback resultCallback = (ResultCallback) callbackHolder.callbackRef.get();
                if (resultCallback != null) {
                    resultCallback.onResult();
                    break;
                }
                break;
        }
    }
}
