// Stand-in for a minified name of AndroidX's androidx.appcompat.app.AlertDialog: its nested a is AlertDialog.Builder. The dialog a() builds is the real AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class b {
    private b() {
    }

    // i(id) is setTitle, c(id) setMessage, g/h setPositiveButton, d/e setNegativeButton, f setNeutralButton, j(view) setView, a() create(), k() show().
    public static class a extends AlertDialog.Builder {
        public a(Context context, int themeResId) {
            super(context, themeResId);
        }

        public a i(int titleId) {
            setTitle(titleId);
            return this;
        }

        public a c(int messageId) {
            setMessage(messageId);
            return this;
        }

        public a g(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public a h(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        public a d(int textId, DialogInterface.OnClickListener listener) {
            setNegativeButton(textId, listener);
            return this;
        }

        public a e(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        public a f(int textId, DialogInterface.OnClickListener listener) {
            setNeutralButton(textId, listener);
            return this;
        }

        public a j(View view) {
            setView(view);
            return this;
        }

        public AlertDialog a() {
            return create();
        }

        public AlertDialog k() {
            return show();
        }
    }
}
