/*
 * Handles taps on the tutorial screen, with the action chosen by the kind given at construction.
 * Kinds 0 and 1 behave the same: they store SHOW_TUTORIAL as true when the activity has a
 * preferences store, then finish the activity. Any other kind moves the activity's ViewPager2
 * forward one page.
 */
package app.core2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.core.PreferencesStore;
import caltanor.fgl.com.saovicente.databinding.TutorialAppActivityBinding;
import checks.NullChecks;
import com.caltanor.core.TutorialAppActivity;

/**
 * Click listener for the tutorial screen: closes the tutorial or moves to the
 * next page
 */
public final class TutorialClickListener implements View.OnClickListener {
    public final int kind;
    public final TutorialAppActivity activity;

    public TutorialClickListener(TutorialAppActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TutorialAppActivity tutorialAppActivity = this.activity;
                NullChecks.checkParameter(tutorialAppActivity, "this$0");
                PreferencesStore preferencesStore =
                        tutorialAppActivity.preferences;
                // With no preferences store the flag is not saved, but the activity still
                // finishes.
                if (preferencesStore != null) {
                    preferencesStore.setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
                }
                tutorialAppActivity.finish();
                return;
            case 1:
                TutorialAppActivity tutorialAppActivity2 = this.activity;
                NullChecks.checkParameter(tutorialAppActivity2, "this$0");
                PreferencesStore preferencesStore2 =
                        tutorialAppActivity2.preferences;
                if (preferencesStore2 != null) {
                    preferencesStore2.setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
                }
                tutorialAppActivity2.finish();
                return;
            default:
                TutorialAppActivity tutorialAppActivity3 = this.activity;
                NullChecks.checkParameter(tutorialAppActivity3, "this$0");
                TutorialAppActivityBinding bindingTutorial = tutorialAppActivity3.binding;
                // The binding is read from the activity at click time, so this kind depends on the
                // activity having set it. If it is null, NullChecks.throwUninitialized is called
                // with its name.
                if (bindingTutorial == null) {
                    NullChecks.throwUninitialized("bindingTutorial");
                    throw null;
                }
                ViewPager2 viewPager = (ViewPager2)bindingTutorial.viewPager;
                // Moves one page forward from the page shown now, for example from 0 to 1.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }
}
