/*
 * Reports as a Boolean whether the information form's city input holds text; TextUtils.isEmpty
 * counts null and zero length as empty, so a field of only spaces reports true.
 */
package app.callbacks2;

import android.text.TextUtils;

import app.binding.FormBinding;
import com.caltanor.core.activities.InformationActivity;

public final class InformationTextCheck extends fe.j_2 implements ee.a {

    public final InformationActivity activity;

    @Override
    public Object a() {
        FormBinding binding = activity.binding;
        if (binding == null) {
            b8.e_2.o("binding");
            throw null;
        }
        return Boolean.valueOf(!TextUtils.isEmpty(binding.cityInput.getText()));
    }

    public InformationTextCheck(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }
}
