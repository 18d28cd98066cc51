/*
 * Presents a Material Chip to accessibility services as virtual views: id 0 for the chip body and
 * id 1 for its close icon. The close icon is listed only when the checks in collectVirtualViewIds
 * pass. Its node gets a description, bounds, a default action and the Button class, and changes to
 * its state are pushed back into the chip's drawable.
 */
package app.chip;

import app.accessibility.VirtualViewHelper;
import app.accessibility.node.ItemView;
import app.accessibility.node.NodeAction;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override // app.accessibility.VirtualViewHelper
    public final void collectVirtualViewIds(ArrayList arrayList) {
        // Id 0 is always listed, so the body stays reachable even when no close icon is exposed.
        arrayList.add(0);
        Chip chip = this.chip;
        if (chip.c()) {
            boolean closeIconShown = false;
            ChipDrawable chipDrawable = chip.f_2;
            if (chipDrawable != null && chipDrawable.Z) {
                closeIconShown = true;
            }
            // Virtual view 1 is the close icon.
            if (closeIconShown && chip.i != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // app.accessibility.VirtualViewHelper
    public final void populateVirtualViewNode(int i, ItemView itemView) {
        Chip chip = this.chip;
        AccessibilityNodeInfo nodeInfo = itemView.info;
        if (i != 1) {
            nodeInfo.setContentDescription("");
            nodeInfo.setBoundsInParent(Chip.x);
        } else {
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                nodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // With no close-icon description, a string resource is formatted with the chip's
                // text, or with an empty string when the text is empty, and the result is trimmed.
                nodeInfo.setContentDescription(chip.getContext().getString(2131755456, !TextUtils.isEmpty(text) ? text : "").trim());
            }
            nodeInfo.setBoundsInParent(Chip.a(chip));
            // DEFAULT is the only action added for the close icon, and the node is enabled only
            // while the chip is.
            itemView.addAction(NodeAction.DEFAULT);
            nodeInfo.setEnabled(chip.isEnabled());
            itemView.setClassName(Button.class.getName());
        }
    }

    @Override // app.accessibility.VirtualViewHelper
    public final void onVirtualViewStateChanged(int i, boolean state) {
        Chip chip2 = this.chip;
        if (i == 1) {
            // Only the close icon's state is stored in chip.n. For any other id, the state set
            // below is still re-applied from the stored value.
            chip2.n = state;
        }
        ChipDrawable chipDrawable = chip2.f_2;
        if (chipDrawable.a0 != null ? chipDrawable.V(chip2.n ? new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled} : ChipDrawable.U0) : false) {
            // The drawable state is refreshed only when V returns true.
            chip2.refreshDrawableState();
        }
    }
}
