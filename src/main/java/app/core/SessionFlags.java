/*
 * setupTabMenuView rebuilds the tab bar from scratch on every call. It adds all five tabs so their
 * positions match the TAB_ constants, and it hides tabs whose module is off instead of leaving
 * them out. Taps reach openTab through listeners on each tab's view. initialTabMenu marks the
 * current screen's tab afterwards. flipbooksEnabled is static state that must be set before setup
 * to take effect.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.FlipbooksActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.google.android.material.tabs.TabLayout;

import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;

/**
 * The bottom tab menu shared by the main screens, and the session flags that shape it. The tabs
 * keep fixed positions (0 home, 1 leaflets, 2 orders, 3 club, 4 menu); leaflets and club show
 * only when the brand has those modules.
 */
public final class SessionFlags {
    /**
     * These positions equal the order of the addTab calls, so changing one means changing the
     * other.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_FLIPBOOKS = 1;
    public static final int TAB_ORDERS = 2;
    public static final int TAB_CLUB = 3;
    public static final int TAB_MENU = 4;

    /** Set when the brand has the flipbooks module. */
    public static boolean flipbooksEnabled;

    private SessionFlags() {
    }

    /**
     * Fills the tab bar; a tap on a tab opens its screen, whichever tab is marked, while a tab
     * selected from code only marks it.
     */
    public static void setupTabMenuView(final Activity activity, TabLayout tabLayout) {
        // Clearing listeners and tabs first lets the method be called again without appending five
        // more tabs.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        addTab(tabLayout, R.string.tab_home, R.drawable.ic_menu_store, true);
        // The flag is read only here, so a later change needs another setup call.
        addTab(tabLayout, R.string.tab_flipbooks, R.drawable.ic_tab_flipbooks, flipbooksEnabled);
        addTab(tabLayout, R.string.tab_orders, R.drawable.ic_menu_orders, true);
        addTab(tabLayout, R.string.tab_club, R.drawable.ic_menu_club, CurrentSelection.hasCrmModule());
        addTab(tabLayout, R.string.tab_menu, R.drawable.ic_tab_menu, true);
        int mainColor = activity.getColor(R.color.app_color);
        tabLayout.setTabTextColors(Color.GRAY, mainColor);
        // The selected state maps to the brand color, and the empty state set matches everything
        // else and maps to gray. The selected entry must come first because the first matching
        // entry is used.
        tabLayout.setTabIconTint(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{mainColor, Color.GRAY}));
        tabLayout.setSelectedTabIndicatorColor(mainColor);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final int position = i;
            // The position is copied into a final local so each listener keeps its own index.
            tabLayout.getTabAt(i).view.setOnClickListener(view -> openTab(activity, position));
        }
    }

    /** Marks the tab at position, without opening its screen. */
    public static void initialTabMenu(Context context, int position, TabLayout tabLayout) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // A null tab, meaning a position past the tab count, is ignored, and a tab that is already
        // selected is not selected again.
        if (tab != null && !tab.isSelected()) {
            // Selecting fires only TabLayout's selection listeners, which setup cleared, so no
            // screen opens from here.
            tab.select();
        }
    }

    private static void addTab(TabLayout tabLayout, int textId, int iconId, boolean visible) {
        TabLayout.Tab tab = tabLayout.newTab().setText(textId).setIcon(iconId);
        // Passing false keeps the tab unselected, so no tab is marked until initialTabMenu runs.
        tabLayout.addTab(tab, false);
        // A hidden tab keeps its slot, so the positions after it stay fixed.
        tab.view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    private static void openTab(Activity activity, int position) {
        Class<?> screen;
        switch (position) {
            case TAB_FLIPBOOKS:
                screen = FlipbooksActivity.class;
                break;
            case TAB_ORDERS:
                screen = OrdersActivity.class;
                break;
            case TAB_CLUB:
                // As the start's own route to the club: its login first, unless logged in.
                screen = CoreApplication.getDatabase().getBooleanPref("IS_CRM_LOGGED")
                        ? CurrentSelection.getCrmActivityClass() : LoginCRMActivity.class;
                break;
            case TAB_MENU:
                screen = MainMenuActivity.class;
                break;
            default:
                // Position 0 and any unknown position open the address screen.
                screen = AddressActivity.class;
                break;
        }
        // Tapping the tab of the screen already shown does nothing.
        if (screen.isInstance(activity)) {
            return;
        }
        Intent intent = new Intent(activity, screen);
        // REORDER_TO_FRONT brings an existing instance of the screen forward instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        // Passing zero for both animations turns off the transition, so switching tabs looks
        // instant.
        activity.overridePendingTransition(0, 0);
    }
}
