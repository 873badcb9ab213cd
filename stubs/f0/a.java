// Stand-in for a minified name of AndroidX's androidx.core.content.ContextCompat: b(context, id) is getColor(context, id).
package f0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
