/*
 * Receives the error string from a profile save and moves to the UI thread. There a
 * SaveProfileTask, built from that error, the activity and the stored target string, does the
 * follow-up work.
 */
package app.callbacks2;

import com.caltanor.core.activities.EditProfileActivity;

public final class EditProfileSaveCallback extends fe.j_2 implements ee.l_2 {
    public final EditProfileActivity activity;
    public final String target;

    @Override
    public Object g(Object o) {
        String error = (String) o;
        this.activity.runOnUiThread(new SaveProfileTask(error, this.activity, this.target));
        return ud.n_2.a;
    }

    public EditProfileSaveCallback(EditProfileActivity editProfileActivity, String target) {
        super(1);
        this.activity = editProfileActivity;
        this.target = target;
    }
}
