/*
 * Starts an activity of the given class from the given context, using the caller's flags as the
 * intent's whole flag set.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
    public static void launch(Context context, Class clazz, int flags) {
        Intent intent = new Intent(context, clazz);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(flags);
        context.startActivity(intent);
    }

}
