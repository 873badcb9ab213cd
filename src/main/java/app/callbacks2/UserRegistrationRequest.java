/*
 * Submits a new person record to the CRM service from the edit-profile screen. An optional
 * password is added to the user map, and a non-cancelable progress dialog is shown. The map is
 * then posted as JSON through a token request, whose response goes to a save callback given the
 * activity and the password.
 */
package app.callbacks2;

import android.app.Activity;

import app.callbacks.StringResultHandler2;
import app.core.CurrentSelection;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.http.HttpMethod;
import app.util.DateUtils;
import app.requests.RequestRunner;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.crm.CRMModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import java.util.Map;

public final class UserRegistrationRequest extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public final Map<String, ? extends Object> userData;

    @Override
    public Object invoke(final Object p1) {
        final String password = (String) p1;
        // This writes into the map passed to the constructor, so the caller sees nom_senha too,
        // and the map must be mutable; a null password adds nothing.
        if (password != null) {
            ((Map) this.userData).put("nom_senha", password);
        }
        Activity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        (DialogHolder.dialog = new AppDialog(context, null, 2)).setCancelable(false);
        if (!context.isFinishing()) {
            final android.app.Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        final Map<String, ? extends Object> user = this.userData;
        final EditProfileSaveCallback callBack = new EditProfileSaveCallback(this.activity, password);
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final CRMModule crmModule = CurrentSelection.getCrmModule();
        String baseURL;
        // With no CRM module or base URL the path stays relative: just
        // /PessoaRest/api/Pessoa/InserirPessoa/{tokenAutenticacao}.
        if (crmModule == null || (baseURL = crmModule.getBaseURL()) == null) {
            baseURL = "";
        }
        String stringPlus = Intrinsics.stringPlus(baseURL, "/PessoaRest/api/Pessoa/InserirPessoa/{tokenAutenticacao}");
        String query = new JSONObject(user).toString();
        final CRMModule tokenModule = CurrentSelection.getCrmModule();
        // The token is read separately from the module, and null is passed when there is no
        // module.
        RequestRunner.send(DateUtils.tokenRequest(stringPlus, tokenModule != null ? tokenModule.getToken() : null,
                HttpMethod.POST, query, null), new StringResultHandler2(callBack));
        return Unit.INSTANCE;
    }

    public UserRegistrationRequest(final EditProfileActivity p1, final Map<String, ? extends Object> p2) {
        super(1);
        this.activity = p1;
        this.userData = p2;
    }
}
