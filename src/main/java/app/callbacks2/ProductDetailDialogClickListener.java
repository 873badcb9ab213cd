/*
 * Click handler for ProductDetailActivity dialogs whose action depends on kind. Kind 0 opens a
 * second dialog that asks for a shopping list name. Its save button is wired to
 * ActionClickListener with the edit field, the activity and the preferences store, and its buttons
 * are colored by DialogButtonColorListener. Any other kind starts AddressActivity.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivity;

import app.core2.CoreApplication;
import app.util.AppUtils;
import app.core.PreferencesStore;
import caltanor.fgl.com.saovicente.databinding.CustomDialogBinding;
import caltanor.fgl.com.saovicente.R;

public final class ProductDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ProductDetailActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        // The which argument is never read, so the listener behaves the same for whichever button
        // it is attached to.
        if (kind == 0) {
            ProductDetailActivity productDetailActivity = this.activity;
            b8.e_2.g(productDetailActivity, "this$0");
            CoreApplication application = CoreApplication.Companion;
            PreferencesStore store = CoreApplication.getDatabase();
            AlertDialog.Builder builder = new AlertDialog.Builder(productDetailActivity, R.style.AppCompatAlertDialogStyle);
            CustomDialogBinding inflate = CustomDialogBinding.inflate(productDetailActivity.getLayoutInflater());
            LinearLayout root = inflate.getRoot();
            builder.setView(root);
            // ActionClickListener receives the EditText itself rather than its text at this
            // moment.
            EditText editText = (EditText) inflate.editDialog;
            b8.e_2.f(editText, "dialogBinding.editDialog");
            builder.setTitle(R.string.listaDeCompras);
            builder.setMessage(R.string.criaListaMessage);
            builder.setPositiveButton(R.string.salvarListaMin, new ActionClickListener(editText, productDetailActivity, store));
            builder.setNegativeButton(R.string.cancelar, null);
            AlertDialog b = builder.create();
            // This is set before show so it runs once the buttons exist, and it is given this same
            // dialog to color.
            b.setOnShowListener(new DialogButtonColorListener(productDetailActivity, b));
            b.show();
            try {
                // Announces the same text used as the dialog message; failures are printed and
                // ignored.
                AppUtils.announce(productDetailActivity, productDetailActivity.getString(R.string.criaListaMessage));
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        } else {
            // Every kind other than 0 reaches this branch; for example, kind 1 starts
            // AddressActivity from this activity.
            Activity addressOwner = this.activity;
            b8.e_2.g(addressOwner, "this$0");
            addressOwner.startActivity(new Intent(addressOwner, AddressActivity.class));
        }
    }

    public ProductDetailDialogClickListener(ProductDetailActivity productDetailActivity, int kind) {
        this.kind = kind;
        this.activity = productDetailActivity;
    }
}
