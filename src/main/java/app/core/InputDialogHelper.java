/*
 * Shows a dialog with one text field and confirm and cancel buttons, tints its buttons through
 * ButtonColorOnShowListener, and then shows the hint as a toast as well.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.callbacks2.ActionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import caltanor.fgl.com.saovicente.R;

import app.util.AppUtils;

public final class InputDialogHelper {
    public static final InputDialogHelper INSTANCE = new InputDialogHelper();

    private InputDialogHelper() {
    }

    public final void showInputDialog(Context context, String label, String hint, String preset, Function1<? super String, Unit> onConfirm) {
        // The context must be an Activity, or this cast throws ClassCastException; nothing is
        // shown for an activity that is finishing.
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null);
        builder.setView(inflate);
        EditText editText = (EditText) inflate.findViewById(R.id.editDialog);
        // A null or empty preset leaves the field empty.
        if (preset != null && preset.length() > 0) {
            editText.setText(preset);
        }
        builder.setTitle(label);
        builder.setMessage(hint);
        // ActionClickListener receives the field, the callback and the context; cancel has no
        // listener and only dismisses the dialog.
        builder.setPositiveButton(R.string.confirmar, new ActionClickListener(editText, onConfirm, context));
        builder.setNegativeButton(R.string.cancelar, null);
        AlertDialog create = builder.create();
        create.setOnShowListener(new ButtonColorOnShowListener(context, create, 2));
        create.show();
        // Toast errors are printed and swallowed, so the dialog stays up.
        try {
            AppUtils.showToast(context, hint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
