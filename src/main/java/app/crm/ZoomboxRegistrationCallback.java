/*
 * Result callback for a Zoombox user registration, tied to ZoomboxUserRegistrationActivity. It
 * chooses one of three outcomes from the customer and the error code: success, the exact code
 * "400", or anything else. Both dialogs it shows route their OK button through
 * StartActivityClickListener to LoginCRMActivity.
 */
package app.crm;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import caltanor.fgl.com.saovicente.R;

public final class ZoomboxRegistrationCallback extends Lambda implements Function2 {
    public final ZoomboxUserRegistrationActivity activity;

    public ZoomboxRegistrationCallback(ZoomboxUserRegistrationActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object customer, Object errorCode) {
        this.invoke((CustomerCRMZoombox)customer, (String)errorCode);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomerCRMZoombox customer, String errorCode) {
        StartActivityClickListener listener;
        AlertDialog.Builder dialog;
        // Success needs both a null error code and a non-null customer. A null code with a null
        // customer falls to the next test, where areEqual(null, "400") is false.
        if(errorCode == null && customer != null) {
            Intent loginIntent = new Intent(this.activity, LoginCRMActivity.class);
            // Both dialogs use R.style.AppCompatAlertDialogStyle and are shown immediately from
            // this callback.
            dialog = new AlertDialog.Builder(this.activity, R.style.AppCompatAlertDialogStyle);
            dialog.setTitle(R.string.success);
            dialog.setMessage(R.string.user_register);

            ZoomboxUserRegistrationActivity activity = this.activity;
            // $id 0 marks the success dialog, but StartActivityClickListener starts the login
            // screen either way.
            listener = new StartActivityClickListener(activity, loginIntent, 0);
            dialog.setPositiveButton(R.string.ok, listener);
            dialog.show();

        } else if(!Intrinsics.areEqual(errorCode, "400")) {
            // Reached for any error code other than "400", for example "500", and for a null code
            // with a null customer.
            ZoomboxUserRegistrationActivity host = this.activity;
            Context themedContext = new ContextThemeWrapper(host, R.style.AppCompatAlertDialogStyle);
            LayoutInflater layoutInflater = (LayoutInflater)themedContext.getSystemService("layout_inflater");
            CharSequence title = themedContext.getText(R.string.warning);
            CharSequence message = themedContext.getText(R.string.zoombox_register_message_error);
            CharSequence buttonText = themedContext.getText(R.string.ok);

        } else {
            // Only the exact code "400" gets the failure dialog, whose OK button also opens
            // LoginCRMActivity.
            Intent loginIntent = new Intent(this.activity, LoginCRMActivity.class);
            dialog = new AlertDialog.Builder(this.activity, R.style.AppCompatAlertDialogStyle);
            dialog.setTitle(R.string.alert_somenthing_wrong);
            dialog.setMessage(R.string.unsuccess_register);
            ZoomboxUserRegistrationActivity activity = this.activity;
            listener = new StartActivityClickListener(activity, loginIntent, 1);
            dialog.setPositiveButton(R.string.ok, listener);
            dialog.show();

        }

    }
}
