/*
 * Covers shopping lists the backend keeps for the phone signed in by @Before. One test creates a
 * list, fills it, renames it and deletes it through the screens; two tests save a reminder for a
 * list made directly through MarketApi at market 156 by newList. confirm fills the shared name
 * dialog, and SearchTest.texts reads the rows. The backend is shared by the whole class, so
 * newList picks its list by name.
 */
package com.caltanor.core.lists;

import static com.caltanor.core.activities.SearchTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static app.callbacks.MarketApiTest.idleUntil;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.model.ProductList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.MarketApi;
import app.callbacks.MarketApiTest;
import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;

/** Shopping lists of the signed-in phone: create one, add a product from its detail, rename it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @BeforeClass
    public static void startBackend() {
        // Only starts the backend; the return value is not kept.
        MarketApiTest.backend();
    }

    /** The market chosen on the way to the products and the phone of the seeded customer, signed in. */
    @Before
    public void chooseMarketAndSignIn() throws Exception {
        // The market first, then the login flag and the phone in bare digits, the same number
        // newList uses.
        MarketApiTest.chooseMarket(155);
        CoreApplication.getDatabase().setBooleanPref("LOGGED", Boolean.TRUE);
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "81999990001");
    }

    @Test
    public void aListIsCreatedFilledRenamedAndDeleted() throws Exception {
        MarketMenuActivity menu = Robolectric.buildActivity(MarketMenuActivity.class).setup().get();
        menu.findViewById(R.id.productListsButton).performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), open.getComponent().getClassName());
        ProductListActivity lists = Robolectric.buildActivity(ProductListActivity.class, open).setup().get();
        View empty = lists.findViewById(R.id.emptyListsText);
        ViewGroup rows = lists.findViewById(R.id.listsRecyclerView);
        // The empty message shows once the load finds no lists, so the test starts from none.
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        lists.findViewById(R.id.newListButton).performClick();
        // confirm fills the name dialog that the new-list button opened.
        confirm("Churrasco");
        // The new list is saved asynchronously, and the row appears only after the list reloads.
        idleUntil(() -> texts(rows).contains("Churrasco"));
        assertEquals(View.GONE, empty.getVisibility());

        // A product's detail adds it to the list chosen in its lists dialog.
        ProductsSearchActivity search = Robolectric.buildActivity(ProductsSearchActivity.class).setup().get();
        // Results are loaded after the text changes, so the first row is tapped only once the
        // lettuce is listed.
        ViewGroup results = search.findViewById(R.id.productsRecyclerView);
        ((EditText) search.findViewById(R.id.searchEditText)).setText("alface");
        idleUntil(() -> texts(results).contains("Alface crespa unidade"));
        results.getChildAt(0).performClick();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        // Opens the lists dialog by calling the method directly instead of through a menu.
        detail.showProductLists();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 is the only list, the one just created.
        choose.getListView().performItemClick(null, 0, 0);
        idleUntil(() -> ShadowToast.showedToast(detail.getString(R.string.saved_list)));
        assertTrue(ShadowToast.showedToast(detail.getString(R.string.saved_list)));

        // Row 0 is again the only list.
        rows.getChildAt(0).performClick();
        Intent openList = shadowOf(lists).getNextStartedActivity();
        ProductListDetailActivity list = Robolectric.buildActivity(ProductListDetailActivity.class, openList).setup().get();
        ViewGroup items = list.findViewById(R.id.itemsRecyclerView);
        idleUntil(() -> texts(items).contains("Alface crespa unidade"));
        // The item rows show who changed the item, the profile name, and the quantity 1.
        assertTrue(texts(items).contains("Alterado por: Maria Souza"));
        assertTrue(texts(items).contains("1"));

        // There is no inflated menu, so the rename item is passed in as a RoboMenuItem.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.rename_list));
        confirm("Churrasco de domingo");
        idleUntil(() -> "Churrasco de domingo".equals(list.getTitle().toString()));
        // The lists screen is still alive from earlier and is reloaded so its rows show the new
        // name.
        lists.reload();
        idleUntil(() -> texts(rows).contains("Churrasco de domingo"));

        // The delete button inside the row opens a confirmation, and its positive button is tapped
        // next.
        rows.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        // No rows remain once the only list is gone.
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void aMonthlyReminderIsSavedAndShownAgain() throws Exception {
        // The list is made through MarketApi, without the screens.
        ProductList monthly = newList("Mensal");
        ProductListDetailActivity list = Robolectric.buildActivity(ProductListDetailActivity.class, new Intent()
                .putExtra(ProductListDetailActivity.EXTRA_LIST, monthly)).setup().get();
        list.onOptionsItemSelected(new RoboMenuItem(R.id.config_reminder));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductListReminderConfigActivity.class.getName(), open.getComponent().getClassName());

        ProductListReminderConfigActivity reminder = Robolectric.buildActivity(ProductListReminderConfigActivity.class, open).setup().get();
        // Choosing monthly must reveal the save button.
        reminder.binding.monthlyButton.performClick();
        assertEquals(View.VISIBLE, reminder.binding.saveReminderButton.getVisibility());
        reminder.binding.saveReminderButton.performClick();
        idleUntil(() -> ShadowToast.showedToast("Lembrete salvo!"));
        assertTrue(ShadowToast.showedToast("Lembrete salvo!"));

        // A second screen built from the same intent reads the saved reminder back from the
        // backend.
        ProductListReminderConfigActivity again = Robolectric.buildActivity(ProductListReminderConfigActivity.class, open).setup().get();
        idleUntil(() -> again.binding.monthlyButton.isChecked());
        assertTrue(again.binding.monthlyButton.isChecked());
    }

    @Test
    public void aWeekdayReminderSavesThePickedDay() throws Exception {
        ProductList weekly = newList("Semanal");
        ProductListReminderConfigActivity reminder = Robolectric.buildActivity(ProductListReminderConfigActivity.class, new Intent()
                .putExtra("list_id", weekly.getId())).setup().get();
        reminder.binding.weekdaysRadioButton.performClick();
        // Monday, the second day of the picker's row (its initial "S" is also Saturday's).
        ((ViewGroup) reminder.binding.weekdaysPicker).getChildAt(1).performClick();
        // Picking a day updates the next-reminder date, which names Monday in Portuguese.
        assertTrue(reminder.binding.nextReminderDateTextView.getText().toString().contains("segunda-feira"));
        // The summary opens the time picker; the time is set and confirmed before saving.
        reminder.binding.reminderSummary.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reminder.binding.saveReminderButton.performClick();
        idleUntil(() -> ShadowToast.showedToast("Lembrete salvo!"));
        // The backend's stored lists are read as JSON, and the list is found by its id.
        JsonObject kept = MarketApiTest.backend().kept("market_lists").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(l -> l.get("id").getAsInt() == weekly.getId()).findFirst().get();
        // The saved reminder stores Monday as weekday 2.
        assertEquals(2, kept.getAsJsonObject("reminder").get("weekday").getAsInt());
        // The time is stored zero-padded as HH:mm, so 9 and 5 become "09:05".
        assertEquals("09:05", kept.getAsJsonObject("reminder").get("send_time").getAsString());
    }

    /** An empty list of the phone's at market 156, as the store keeps it. */
    private static ProductList newList(String name) throws Exception {
        AtomicReference<List<ProductList>> saved = new AtomicReference<>();
        // The fetch runs inside the save callback so it only starts after the save is done; the
        // save error is ignored.
        MarketApi.INSTANCE.saveMarketList("156", null, name, "81999990001", new ArrayList<>(), null, false, e -> {
            MarketApi.INSTANCE.fetchMarketLists("156", "81999990001", (l, error) -> {
                saved.set(l);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        idleUntil(() -> saved.get() != null);
        // Picks the first list with this name; get() throws if the save did not show up.
        return saved.get().stream().filter(l -> l.getName().equals(name)).findFirst().get();
    }

    /** Types the name in the open input dialog and confirms it. */
    private static void confirm(String name) {
        // Assumes the latest dialog is an AlertDialog holding an editDialog field.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editDialog)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
