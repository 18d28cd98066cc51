package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alvaria.nillauncher.R;

/**
 * A message kept across a launcher rebuild: queue stores it, showToastNow shows it once on the next
 * create and forgets it.
 */
public final class PendingToast {
    private PendingToast() {
    }

    public static void queue(Context context, String message) {
        prefs(context).edit().putString(context.getString(R.string.pref_pending_toast), message).apply();
    }

    public static void showToastNow(Context context) {
        SharedPreferences prefs = prefs(context);
        String key = context.getString(R.string.pref_pending_toast);
        String message = prefs.getString(key, null);
        if (message != null) {
            prefs.edit().remove(key).apply();
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("com.alvaria.nillauncher", Context.MODE_PRIVATE);
    }
}
