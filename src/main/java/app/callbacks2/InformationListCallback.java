/*
 * Fills the information screen's item list once its data arrives. A non-empty list with no error
 * gets a vertical LinearLayoutManager and a MultiViewTypeAdapter wired to a BagListRefresher for
 * this activity. An error, a null list or an empty list instead hides the left container.
 */
package app.callbacks2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.activities.InformationActivity;

import app.binding.FormBinding;
import app.ui.adapter.MultiViewTypeAdapter;

import java.util.List;

public final class InformationListCallback extends fe.j_2 implements ee.p {
    public final InformationActivity activity;

    @Override
    public Object d(Object o, Object o1) {
        List list = (List) o;
        String error = (String) o1;
        // An empty list takes the same branch as an error, so the container is hidden rather than
        // given an adapter with no rows.
        if (error == null && list != null && !list.isEmpty()) {
            InformationActivity informationActivity = this.activity;
            FormBinding formBinding2 = informationActivity.binding;
            if (formBinding2 != null) {
                formBinding2.itemList.setLayoutManager(new LinearLayoutManager(informationActivity));
                InformationActivity informationActivity2 = this.activity;
                FormBinding formBinding3 = informationActivity2.binding;
                if (formBinding3 != null) {
                    formBinding3.itemList.setAdapter(new MultiViewTypeAdapter(list, new BagListRefresher(informationActivity2), 2));
                } else {
                    b8.e_2.o("binding");
                    throw null;
                }
            } else {
                b8.e_2.o("binding");
                throw null;
            }
        } else {
            FormBinding formBinding = this.activity.binding;
            if (formBinding != null) {
                // 8 is View.GONE, so the container also gives up its layout space.
                formBinding.leftContainer.setVisibility(8);
            } else {
                b8.e_2.o("binding");
                throw null;
            }
        }
        return ud.n_2.a;
    }

    public InformationListCallback(InformationActivity informationActivity) {
        super(2);
        this.activity = informationActivity;
    }
}
