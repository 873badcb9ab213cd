/*
 * Condition that is evaluated on each call to a(). It returns true while the InformationActivity
 * reports itself as not visible, so the result follows the activity's current state.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

public final class InformationNotVisibleCheck extends fe.j_2 implements ee.a {
    public final InformationActivity activity;

    public InformationNotVisibleCheck(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }

    @Override
    public Object a() {
        InformationActivity informationActivity = this.activity;
        int requestCode = InformationActivity.REQUEST_CODE;
        return Boolean.valueOf(!(informationActivity.isVisible()));
    }
}
