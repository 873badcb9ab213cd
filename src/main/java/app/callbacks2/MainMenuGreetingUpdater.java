/*
 * Profile-loaded callback for MainMenuActivity. It first closes the dialog held in DialogHolder.
 * Then, only if no error string came and a profile exists, it sets the greeting TextView, either
 * to a hello message with the user's name or to the sign-in text. A non-null error string or a
 * null profile leaves the greeting as it was.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.TextView;

import app.dialogs.DialogHolder;
import caltanor.fgl.com.saovicente.databinding.MainMenuActivityBinding;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.model.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.saovicente.R;

public final class MainMenuGreetingUpdater extends Lambda implements Function2 {
    public final MainMenuActivity activity;

    public MainMenuGreetingUpdater(MainMenuActivity mainMenuActivity) {
        super(2);
        this.activity = mainMenuActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MainMenuActivity mainMenuActivity = this.activity;
        UserProfile userProfile = (UserProfile) obj;
        String str = (String) obj2;
        Dialog dialog = DialogHolder.dialog;
        // Dismissal comes before the error check, so the dialog closes even when loading failed.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // Both the error check and the profile check must pass before the binding is touched at
        // all.
        if (str == null && userProfile != null) {
            String name = userProfile.getName();
            // The named greeting needs both a non-empty name and a non-empty telephone; a null
            // name counts as empty. getTelephone is not null-checked, so a null telephone here
            // throws. Example: name set but telephone empty gives the sign-in text.
            if (!(name == null || name.length() == 0) && userProfile.getTelephone().length() != 0) {
                // binding must already be set; otherwise UninitializedPropertyAccessException is
                // thrown, and the same holds on the else branch.
                MainMenuActivityBinding productListItemBinding = mainMenuActivity.binding;
                if (productListItemBinding != null) {
                    ((TextView) productListItemBinding.greeting).setText(mainMenuActivity.getString(R.string.hello_user, userProfile.getName()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                MainMenuActivityBinding productListItemBinding2 = mainMenuActivity.binding;
                if (productListItemBinding2 != null) {
                    ((TextView) productListItemBinding2.greeting).setText(R.string.sign_in);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
