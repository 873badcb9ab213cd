/*
 * Robolectric tests of the chat screen for a logged-in customer at market 155. In one, the chat is
 * opened from the chat item in the products drawer; in the other, from a push for an order chat
 * with no chat id, where the screen's chat is a FirebaseChatViewModel. In both, a message typed
 * and sent must show in the conversation list, read with SearchTest.texts.
 */
package com.caltanor.core.chat;

import static com.caltanor.core.activities.SearchTest.texts;
import static app.callbacks.MarketApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.callbacks.MarketApiTest;
import app.chat.FirebaseChatViewModel;
import app.core2.PushOpenTest;
import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    /** A logged-in customer in the market chosen on the address screen. */
    @Before
    public void loggedInAtAMarket() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("LOGGED", Boolean.TRUE);
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "(81) 99999-0001");
        CoreApplication.getDatabase().setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
        // The market is chosen before any activity is built, as on the address screen, so
        // ProductsActivity and the chat open for market 155.
        MarketApiTest.chooseMarket(155);
    }

    @Test
    public void theDrawersChatShowsTheConversationAndTheMessageSent() throws Exception {
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        NavigationView drawer = products.findViewById(R.id.sideNavigationView);
        // The drawer's chat item is added asynchronously; once it exists, performIdentifierAction
        // triggers it as a tap would.
        idleUntil(() -> drawer.getMenu().findItem(999999) != null);
        drawer.getMenu().performIdentifierAction(999999, 0);
        Intent next = shadowOf(products).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        View conversation = chat.findViewById(R.id.recyclerView);
        // The greeting comes from the backend's existing conversation, which shows the chat loaded
        // before anything is sent.
        idleUntil(() -> texts(conversation).contains("Oi, Maria! Em que podemos ajudar?"));

        ((EditText) chat.findViewById(R.id.messageEditText)).setText("Vocês entregam aos domingos?");
        chat.findViewById(R.id.sendButton).performClick();
        idleUntil(() -> texts(conversation).contains("Vocês entregam aos domingos?"));
        assertTrue(texts(conversation).contains("Vocês entregam aos domingos?"));
        // After sending, the message field is emptied.
        assertEquals("", ((EditText) chat.findViewById(R.id.messageEditText)).getText().toString());
    }

    @Test
    public void anOrdersChatFromAPushWithoutAChatIdRunsOnFirebase() throws Exception {
        // PushOpenTest.open builds the intent a push with this payload opens; it carries order
        // fields and no chat id.
        Intent open = PushOpenTest.open("{\"type\": \"chat_message\", \"order_id\": \"9001\", \"order_number\": \"155-1001\", \"market_id\": \"155\"}");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // Without a chat id, the screen's chat runs on the Firebase view model.
        assertTrue(chat.chat instanceof FirebaseChatViewModel);
        View conversation = chat.findViewById(R.id.recyclerView);
        ((EditText) chat.findViewById(R.id.messageEditText)).setText("O pedido já saiu?");
        chat.findViewById(R.id.sendButton).performClick();
        // The message shows once sent through that model.
        idleUntil(() -> texts(conversation).contains("O pedido já saiu?"));
        assertTrue(texts(conversation).contains("O pedido já saiu?"));
    }
}
