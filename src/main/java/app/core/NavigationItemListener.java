/*
 * The menu item id carries the meaning. Four fixed constants pick the more and chat screens or the
 * built-in offers and for-you categories. Any other id is looked up in the static
 * ProfileDialogFragment.categories list. Category choices go through the activity's view model
 * instead of starting a screen.
 */
package app.core;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.model.Category;
import com.google.android.material.navigation.NavigationView;

/**
 * The side menu of the catalog: the fixed entries (more, chat, offers, for you) and one entry per
 * category, whose id is the category's. A category becomes the catalog's top category, whose
 * observer shows it. The drawer closes after any choice.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * These values must differ from every category id, because the fixed checks run before the
     * category lookup and would win.
     */
    public static final int ITEM_MORE = 1112233;
    public static final int ITEM_CHAT = 999999;
    public static final int ITEM_OFFERS = 4445566;
    public static final int ITEM_FOR_YOU = 666777555;

    public final ProductsActivity activity;

    public NavigationItemListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ITEM_MORE) {
            activity.startActivity(new Intent(activity, MarketMenuActivity.class));
        } else if (id == ITEM_CHAT) {
            activity.startActivity(new Intent(activity, ChatActivity.class));
        } else if (id == ITEM_OFFERS) {
            activity.getViewModel().updateTopCategory(Category.Companion.createOffersCategory());
        } else if (id == ITEM_FOR_YOU) {
            activity.getViewModel().updateTopCategory(Category.Companion.createForYouCategory());
        } else {
            // The first category with a matching id wins. An id with no match only closes the
            // drawer.
            for (Category category : ProfileDialogFragment.categories) {
                if (category.getId() == id) {
                    activity.getViewModel().updateTopCategory(category);
                    break;
                }
            }
        }
        ((DrawerLayout) activity.binding.drawerLayout).closeDrawer(GravityCompat.START);
        // Returning true shows the item as the selected one in the navigation view.
        return true;
    }
}
