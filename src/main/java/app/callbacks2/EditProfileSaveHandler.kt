/*
 * Saves the edit-profile form when the action dialog confirms; the dialog argument itself is never
 * read. The form fields are copied into the activity's userProfile, which is written to storage.
 * Next, a non-cancelable loading dialog goes into the shared DialogHolder, and MarketApi's
 * saveCustomer is called with a ProfileSaveCallback built from the CRM module and the activity.
 */
package app.callbacks2

import app.dialogs.DialogHolder
import com.caltanor.core.activities.EditProfileActivity
import com.caltanor.core.enums.Gender
import app.core.CurrentSelection
import app.callbacks.MarketApi
import kotlin.jvm.functions.Function1
import app.delivery.AppDialog
import kotlin.jvm.internal.Lambda
import app.util.stripMask
import v1.ActionDialog

class EditProfileSaveHandler(@JvmField val activity: EditProfileActivity) : Lambda<Unit>(1), Function1<ActionDialog, Unit> {

    override operator fun invoke(it: ActionDialog) {
        activity.userProfile.name = activity.binding.userNameEditText.text.toString()
        // Only telephone and document pass through stripMask; name, birth date and email are
        // stored exactly as typed.
        activity.userProfile.telephone = stripMask(activity.binding.phoneEditText.text.toString())
        activity.userProfile.birthDate = activity.binding.birthDateEditText.text.toString()
        activity.userProfile.document = stripMask(activity.binding.cpfEditText.text.toString())
        activity.userProfile.email = activity.binding.emailEditText.text.toString()
        val gender = activity.binding.genderSpinner.selectedItem as Gender
        // An UNKNOWN selection keeps the profile's earlier gender instead of overwriting it. A
        // spinner item that is not a Gender throws on the cast.
        if(gender != Gender.UNKNOWN) activity.userProfile.gender = gender
        activity.userProfile.createOrUpdateStorage()

        DialogHolder.dialog = AppDialog(activity, null, 2)
        DialogHolder.dialog?.setCancelable(false)
        // The dialog is stored in the holder even when the activity is finishing; only show is
        // skipped then.
        if(!activity.isFinishing)
            DialogHolder.dialog?.show()

        MarketApi.INSTANCE.saveCustomer(ProfileSaveCallback(CurrentSelection.getCrmModule(), activity) as (com.caltanor.core.model.UserProfile, String?) -> Unit)
    }
}
