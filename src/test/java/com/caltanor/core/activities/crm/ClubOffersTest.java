/*
 * One Robolectric test: with the brand loaded and the club marked as logged in through prefs, the
 * main menu's club tab opens ClubOffersActivity. That screen lists only the club's offers and
 * opens the detail screen for the offer tapped.
 */
package com.caltanor.core.activities.crm;

import static com.caltanor.core.activities.SearchTest.texts;
import static app.callbacks.MarketApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.MainMenuActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.callbacks.MarketApiTest;
import app.core.SessionFlags;
import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;

@RunWith(RobolectricTestRunner.class)
public class ClubOffersTest {

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    @Test
    public void theClubTabListsTheClubOffersAndOpensOne() throws Exception {
        // The brand is loaded and the club login is faked through prefs, so the club tab leads to
        // the offers and not to the login screen.
        CrmLoginTest.useBrand();
        CoreApplication.getDatabase().setBooleanPref("IS_CRM_LOGGED", Boolean.TRUE);
        CoreApplication.getDatabase().setStringPref("CRM_USER_ID", "52998224725");
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        TabLayout.Tab clubTab = ((TabLayout) menu.findViewById(R.id.bottomTabMenu)).getTabAt(SessionFlags.TAB_CLUB);
        assertEquals(View.VISIBLE, clubTab.view.getVisibility());
        clubTab.view.performClick();
        // The tab click starts the next activity synchronously, so no wait is needed before
        // reading it.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(ClubOffersActivity.class.getName(), next.getComponent().getClassName());

        ClubOffersActivity club = Robolectric.buildActivity(ClubOffersActivity.class, next).setup().get();
        // Offers load asynchronously; the wait looks at all text under the fragment container
        // until the offer's name shows.
        idleUntil(() -> texts(club.findViewById(R.id.fragmentContainer)).contains("Feijão carioca 1 kg"));
        RecyclerView offers = club.findViewById(R.id.offersRecyclerView);
        // One row only: a product such as "Arroz branco tipo 1 5 kg" is not among the club's
        // offers and must not be listed.
        assertEquals(1, offers.getAdapter().getItemCount());
        assertFalse(texts(offers).contains("Arroz branco tipo 1 5 kg"));
        // Joining the texts into one string lets the price match inside a longer label and shows
        // every text when the check fails.
        assertTrue(texts(offers).toString(), texts(offers).toString().contains("7,49"));

        // Child 0 is the only offer row, and its tap starts the detail screen.
        offers.getChildAt(0).performClick();
        Intent detail = shadowOf(club).getNextStartedActivity();
        assertEquals(ClubOffersDetailActivity.class.getName(), detail.getComponent().getClassName());
        ClubOffersDetailActivity shown = Robolectric.buildActivity(ClubOffersDetailActivity.class, detail).setup().get();
        assertEquals("Feijão carioca 1 kg", ((TextView) shown.findViewById(R.id.offerDescriptionTextView)).getText().toString());
    }
}
