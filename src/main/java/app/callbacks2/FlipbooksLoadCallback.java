/*
 * Takes a loaded flipbook list and an error string, and acts only when the error is null and the
 * list is present. It appends the list to the activity's flipbooks and stores a string form of the
 * received list under the FLIPBOOKS_JSON2 preference. It then opens the flipbook chosen at launch
 * if one matches, and refreshes the adapter. Any other combination returns without touching the
 * activity.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.core.PreferencesStore;
import com.caltanor.core.activities.FlipbookVizualizationActivity;
import com.caltanor.core.activities.FlipbooksActivity;
import com.caltanor.core.model.Flipbook;

import java.util.List;
import java.util.Objects;

public final class FlipbooksLoadCallback extends fe.j_2 implements ee.p {

    public final FlipbooksActivity activity;

    @Override
    public Object d(Object o, Object o2) {
        List list = (List) o;
        String str = (String) o2;

        if (str == null && list != null) {

            // Appends rather than replaces, so a second successful call adds its entries after the
            // existing ones; the preference below holds only this call's list.
            this.activity.flipbooks.addAll(list);



            PreferencesStore anInterface = this.activity.preferences;

            Flipbook.Companion companion = Flipbook.Companion;

            Objects.requireNonNull(companion);
            b8.e_2.g(list, "list");
            String json = new za.l_2().a().h(list);
            b8.e_2.f(json, "gson.toJson(list)");
            anInterface.setStringPref("FLIPBOOKS_JSON2", json);
            FlipbooksActivity flipbooksActivity = this.activity;
            try {
                // open the flipbook that was requested on launch, if any
                if (flipbooksActivity.chosenFlipbookId > 0) {
                    Intent intent = new Intent(flipbooksActivity, FlipbookVizualizationActivity.class);
                    Bundle bundle = new Bundle();
                    Flipbook chosen = null;
                    // Searches the whole flipbooks list, not just the new entries, and takes the
                    // first id match; with chosenFlipbookId 7 and no flipbook of id 7, nothing is
                    // started.
                    for (Flipbook flipbook : flipbooksActivity.flipbooks) {
                        if (flipbook.getId() == flipbooksActivity.chosenFlipbookId) {
                            chosen = flipbook;
                            break;
                        }
                    }
                    if (chosen != null) {
                        bundle.putSerializable("chosen", chosen);
                        intent.putExtras(bundle);
                        flipbooksActivity.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                // A failure while opening is only logged, so the adapter refresh below still runs.
                e.printStackTrace();
            }
            RecyclerView.Adapter<?> hVar2 = this.activity.adapter;
            if (hVar2 != null) {
                hVar2.notifyDataSetChanged();
            }
            return ud.n_2.a;
        }
        return ud.n_2.a;
    }

    public FlipbooksLoadCallback(FlipbooksActivity flipbooksActivity) {
        super(2);
        this.activity = flipbooksActivity;
    }
}
