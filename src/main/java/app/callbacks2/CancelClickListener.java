/*
 * Dialog button listener that cancels the dialog it was clicked in. CANCEL and ORDER_CANCEL are
 * shared instances that differ only in their kind value.
 */
package app.callbacks2;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener CANCEL = new CancelClickListener(1);
    public static final CancelClickListener ORDER_CANCEL = new CancelClickListener(0);
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 and every other kind both call cancel, so the kind value does not change what a
        // click does.
        switch (this.kind) {
            case 0:
                dialog.cancel();
                break;
            default:
                dialog.cancel();
                break;
        }
    }
}
