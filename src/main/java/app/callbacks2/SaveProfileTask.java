/*
 * Runs one of two follow-ups, chosen by kind, which each constructor fixes. Kind 0 ends a profile
 * save. On success it either logs in again with document and password when the CRM module uses
 * passwords, or dismisses the shared dialog and opens the CRM home. On failure it shows a long
 * error toast. The other kind ends a related-products load: it wraps each product in its own Mix,
 * replaces the activity's mixes and redraws the related products list.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import caltanor.fgl.com.saovicente.databinding.ProductDetailActivityBinding;
import app.callbacks.CrmApiClient;
import app.callbacks.ToastHolder;
import app.core.CurrentSelection;
import app.dialogs.DialogHolder;
import java.util.Collections;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaveProfileTask implements Runnable {
    /**
     * 0 comes from the first constructor. The second constructor sets 1, which run handles in the
     * default branch.
     */
    public final int kind;
    public final String error;
    /**
     * activity and value are typed Object so both kinds fit in the same fields, and run casts them
     * back according to kind.
     */
    public final Object activity;
    public final Object value;

    public SaveProfileTask(String error, EditProfileActivity editProfileActivity, String password) {
        this.kind = 0;
        this.error = error;
        this.activity = editProfileActivity;
        this.value = password;
    }

    public SaveProfileTask(String error, List products, ProductDetailActivity productDetailActivity) {
        this.kind = 1;
        this.error = error;
        this.value = products;
        this.activity = productDetailActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String saveError = this.error;
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.activity;
                String password = (String) this.value;
                b8.e_2.g(editProfileActivity, "this$0");
                if (saveError == null) {
                    CRMModule crmModule = CurrentSelection.getCrmModule();
                    // A null CRM module counts as not using passwords.
                    if (crmModule != null ? crmModule.getUsesPassword() : false) {
                        // Login uses the profile document after DateUtils.stripMask, and a null
                        // password is sent as an empty string. AutoLoginCallback receives the same
                        // document value.
                        String normalizeDigits = DateUtils.stripMask(editProfileActivity.userProfile.getDocument());
                        if (password == null) {
                            password = "";
                        }
                        CrmApiClient.INSTANCE.login(normalizeDigits, password, new AutoLoginCallback(editProfileActivity, normalizeDigits));
                        // This return leaves the shared dialog as it is; only the path below
                        // dismisses it.
                        return;
                    }
                    Dialog dialog = DialogHolder.dialog;
                    if (dialog != null && (!dialog.isShowing() ? false : true)) {
                        Dialog dialog2 = DialogHolder.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                    EditProfileActivity.openCrmHome(editProfileActivity);
                    return;
                }
                // For example, an error of timeout becomes a message ending in (timeout).
                String message = "Ocorreram erros ao salvar seus dados! (" + saveError + ')';
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(editProfileActivity, message, Toast.LENGTH_LONG);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
                return;
            }
            default: {
                String loadError = this.error;
                List products = (List) this.value;
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) this.activity;
                b8.e_2.g(productDetailActivity, "this$0");
                // A failed load or a null list leaves the current mixes and the list view
                // untouched.
                if (loadError == null && products != null) {
                    ArrayList list = new ArrayList(vd.e_2.F(products, 10));
                    Iterator it = products.iterator();
                    while (it.hasNext()) {
                        Product product = (Product) it.next();
                        // Each product becomes a Mix keyed by that product's id and holding only
                        // that product, so n products give n mixes.
                        list.add(new Mix(product.getId(), Collections.singletonList(product)));
                    }
                    // clear followed by addAll replaces the contents of the list the activity
                    // exposes, rather than swapping in a new list object.
                    productDetailActivity.getMixes().clear();
                    productDetailActivity.getMixes().addAll(list);
                    ProductDetailActivityBinding binding = productDetailActivity.binding;
                    if (binding == null) {
                        b8.e_2.o("binding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter = ((RecyclerView) binding.relatedProductsRecyclerView).getAdapter();
                    if (adapter != null) {
                        // The whole data set is reported as changed because every entry may have
                        // been replaced.
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
        }
    }
}
