/*
 * Handles the result of looking up a user by the phone held in listName. It first dismisses the
 * shared DialogHolder dialog, then asks a yes/no question on the ProductListDetailActivity. If the
 * lookup fails or finds nobody, yes runs ShareListAction. If a profile comes back, yes runs
 * ProductListInviteRequest for that phone. Either way, the message is also passed to
 * AppUtils.announce.
 */
package app.callbacks2;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.UserProfile;

import app.dialogs.DialogHolder;
import app.util.AppUtils;
import app.core.ConfirmDialogClickListener;
import app.core.PhoneFormatter;
import caltanor.fgl.com.saovicente.R;

public final class InviteUserCallback extends fe.j_2 implements ee.p {
    public final ProductListDetailActivity activity;
    public final String listName;

    @Override
    public Object d(Object profileObject, Object errorObject) {
        UserProfile profile = (UserProfile) profileObject;
        String error = (String) errorObject;
        Dialog dialog;
        ProductListDetailActivity productListDetailActivity;
        String userName;
        if ((DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) && (dialog = DialogHolder.dialog) != null) {
            dialog.dismiss();
        }
        // An error string takes this branch even if a profile also came back. A null profile with
        // no error is handled the same way.
        if (error != null || profile == null) {
            productListDetailActivity = this.activity;
            String phone = this.listName;
            int requestCode = ProductListDetailActivity.REQUEST_CODE;
            String title = productListDetailActivity.getString(R.string.usuarioNaoEncontrado);
            // Only the not-found message uses the PhoneFormatter version of the listName value.
            String formatted = PhoneFormatter.formatPhone(phone);
            String message = productListDetailActivity.getString(R.string.desejaConvidarPessoaNaoEncontrada, formatted);
            ShareListAction shareListAction = new ShareListAction(productListDetailActivity);
            b8.e_2.g(shareListAction, "callback");
            // While the activity is finishing, neither the dialog nor the announcement appears,
            // because both sit inside this block.
            boolean finishing = productListDetailActivity.isFinishing();
            if (!finishing) {
                AlertDialog.Builder builder = new AlertDialog.Builder(productListDetailActivity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.yes, new ConfirmDialogClickListener(shareListAction, 4));
                builder.setNegativeButton(R.string.no, null);
                builder.create().show();
                // A failure in announce is printed and swallowed, so the dialog that is already
                // shown stays up.
                try {
                    AppUtils.announce(productListDetailActivity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            productListDetailActivity = this.activity;
            // A profile without a name puts an empty string into the message instead of the text
            // "null".
            if (profile.getName() == null) {
                userName = "";
            } else {
                userName = profile.getName();
            }
            String phone = this.listName;
            int requestCode = ProductListDetailActivity.REQUEST_CODE;
            String title = productListDetailActivity.getString(R.string.usuarioEncontrado);
            String message = productListDetailActivity.getString(R.string.desejaConvidarPessoa, userName);
            // Unlike the not-found branch, the invite request receives the unformatted listName
            // value.
            ProductListInviteRequest productListInviteRequest = new ProductListInviteRequest(productListDetailActivity, phone);
            b8.e_2.g(productListInviteRequest, "callback");
            boolean finishing = productListDetailActivity.isFinishing();
            if (!finishing) {
                AlertDialog.Builder builder = new AlertDialog.Builder(productListDetailActivity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.yes, new ConfirmDialogClickListener(productListInviteRequest, 4));
                builder.setNegativeButton(R.string.no, null);
                builder.create().show();
                try {
                    AppUtils.announce(productListDetailActivity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return ud.n_2.a;
    }

    public InviteUserCallback(ProductListDetailActivity productListDetailActivity, String str) {
        super(2);
        this.activity = productListDetailActivity;
        this.listName = str;
    }
}
