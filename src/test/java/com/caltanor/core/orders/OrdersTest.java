package com.caltanor.core.orders;

import static app.callbacks.MarketApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.activities.OrdersActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.MarketApiTest;
import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    /** The phone login has stored the customer's phone. */
    @Before
    public void loggedIn() {
        CoreApplication.getDatabase().setBooleanPref("LOGGED", Boolean.TRUE);
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "(81) 99999-0001");
    }

    @Test
    public void listShowsThePhonesOrdersTheDetailItsItemsAndACancelWithAReasonChangesItsStatus() throws Exception {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        View list = orders.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(list).contains("Pedido Nº 155-1001"));
        List<String> shown = texts(list);
        assertTrue(shown.contains("Pedido Nº 155-1002"));
        assertTrue(shown.contains("Aguardando confirmação"));
        assertFalse(shown.contains("Pedido Nº 156-2001"));

        card(list, "Pedido Nº 155-1001").findViewById(R.id.cardView).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        View items = detail.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(items).contains("Arroz branco tipo 1 5 kg"));
        assertTrue(texts(items).contains("Banana prata (aprox. 500 g)"));

        AlertDialog answer = cancel(detail, "Comprei em outra loja");
        assertEquals(detail.getString(R.string.textoCancelamentoEnviado), message(answer));

        OrdersActivity reopened = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        View newList = reopened.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(newList).contains("Pedido Nº 155-1001"));
        assertEquals("Cancelado", ((TextView) card(newList, "Pedido Nº 155-1001").findViewById(R.id.statusTextView)).getText().toString());

        // The detail opened before still offers it, but the store refuses to cancel it twice.
        answer.dismiss();
        assertEquals(detail.getString(R.string.cancelation_error_message), message(cancel(detail, "Mudei de ideia")));
    }

    /** Options, "cancel order", the reason, confirm: the dialog that tells the store's answer. */
    private static AlertDialog cancel(OrderDetailActivity detail, String reason) throws InterruptedException {
        detail.findViewById(R.id.optionsButton).performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0));
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        options.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != options);
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editDialog)).setText(reason);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != input);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static View card(View list, String number) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(number)) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + number + " in " + texts(list));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
