/*
 * Two-argument callback for AddressActivity that receives a notice and an error string, and shows
 * the notice in an AppDialog only when no error came and a notice exists.
 */
package app.callbacks2;

import app.delivery.AppDialog;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.AppNotice;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AddressNoticeHandler extends Lambda implements Function2 {
    public final AddressActivity activity;

    public AddressNoticeHandler(AddressActivity addressActivity) {
        super(2);
        this.activity = addressActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AddressActivity addressActivity = this.activity;
        AppNotice appNotice = (AppNotice) obj;
        // A non-null error string or a null notice shows nothing. Unit is returned either way.
        if ((String) obj2 == null && appNotice != null) {
            AppDialog appDialog = new AppDialog(addressActivity, appNotice);
            // The dialog is skipped while the activity is finishing, because showing a window on a
            // finishing activity can fail.
            if (!addressActivity.isFinishing()) {
                appDialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
