/*
 * Handles positive-button clicks for dialogs shown by three activities, and the constructor used
 * decides the behaviour. For the cart, it opens a second dialog asking for a shopping-list name
 * and hands the text field, the database store and the activity to ActionClickListener. For the
 * splash screen, it opens the store page built from the configured application id and finishes the
 * activity. For the CRM login, it calls onDialogConfirmed. Each constructor sets kind and owner
 * together, and onClick's casts depend on that pairing.
 */
package app.callbacks2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.SplashActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.core2.ConfigStore;
import app.core2.CoreApplication;
import app.core2.CaltanorCoreConfig;
import app.core.PreferencesStore;
import caltanor.fgl.com.saovicente.databinding.CustomDialogBinding;
import app.util.AppUtils;
import caltanor.fgl.com.saovicente.R;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // which owner this listener serves: 0 cart, 1 splash, otherwise CRM login
    public final int kind;
    /**
     * This field is typed Object so one field can hold any of the three owners. It is cast back in
     * onClick according to kind.
     */
    public final Object owner;

    public DialogClickListener(CartActivity owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public DialogClickListener(SplashActivity owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public DialogClickListener(LoginCRMActivity owner) {
        this.kind = 2;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        if (kind == 0) {
            CartActivity cartActivity = (CartActivity) this.owner;
            PreferencesStore shoppingListStore = CoreApplication.getDatabase();
            // The layout comes from CustomDialogBinding, so its EditText can be handed to the
            // positive-button listener and read when that button is clicked.
            AlertDialog.Builder builder = new AlertDialog.Builder(cartActivity, R.style.AppCompatAlertDialogStyle);
            CustomDialogBinding binding = CustomDialogBinding.inflate(cartActivity.getLayoutInflater());
            LinearLayout root = binding.getRoot();
            builder.setView(root);
            EditText editText = (EditText) binding.editDialog;
            builder.setTitle(R.string.listaDeCompras);
            builder.setMessage(R.string.criaListaMessage);
            builder.setPositiveButton(R.string.salvarListaMin, new ActionClickListener(editText, shoppingListStore, cartActivity));
            // A null listener makes the negative button just close the dialog with no further
            // action.
            builder.setNegativeButton(R.string.cancelar, null);
            AlertDialog dialog = builder.create();
            // DialogButtonColorListener is attached before show so it runs when the dialog
            // appears.
            dialog.setOnShowListener(new DialogButtonColorListener(cartActivity, dialog));
            dialog.show();
            try {
                // AppUtils.announce receives the same message as the dialog. Any exception it
                // throws is printed and ignored, and the dialog stays open.
                AppUtils.announce(cartActivity, cartActivity.getString(R.string.criaListaMessage));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (kind == 1) {
            SplashActivity splashActivity = (SplashActivity) this.owner;
            try {
                CaltanorCoreConfig config = ConfigStore.getInstance().config;
                Uri uri = Uri.parse("market://details?id=" + config.applicationId);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(268435456);
                // Request code 123 is passed, but the splash activity finishes right after
                // starting the store. If no activity can handle the URI, the catch below only
                // prints the error and the splash activity is not finished.
                splashActivity.startActivityForResult(intent, 123);
                splashActivity.finish();
                return;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return;
            }
        }
        // Only the LoginCRMActivity constructor sets a kind other than 0 or 1, so owner is that
        // activity here.
        LoginCRMActivity loginActivity = (LoginCRMActivity) this.owner;
        loginActivity.onDialogConfirmed();
    }
}
