package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.imagepicker.BaseActivity;

import java.util.ArrayList;

/**
 * Buttons of the image picker. Action 0 is Done: the picked images (URIs) go back to the caller
 * under "image", the key the picker was started with, and the picker closes.
 */
public final class ClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int action;

    public ClickListener(BaseActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            Intent result = new Intent();
            result.putParcelableArrayListExtra("image", activity.images != null ? activity.images : new ArrayList<>());
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }
}
