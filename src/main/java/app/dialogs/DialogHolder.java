/*
 * A single global static field; each dialog stored here replaces the reference held before it.
 */
package app.dialogs;

import android.app.Dialog;

/**
 * The loading dialog on screen now, shared by the screen that shows it and the request callback
 * that dismisses it.
 */
public final class DialogHolder {
    public static Dialog dialog;
}
