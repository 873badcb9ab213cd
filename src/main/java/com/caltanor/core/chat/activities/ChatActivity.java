/*
 * Sets up the order or general chat: it picks a ChatDataSource from the intent extras, titles the
 * screen, and binds the source's messages to a list that the adapter shares. Each update replaces
 * the whole list and posts a ViewTask. Sending disables the button until the source answers, and
 * onDestroy closes the socket and detaches the listener on either kind of source.
 */
package com.caltanor.core.chat.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.model.brand.Brand;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ToastHolder;
import app.chat.ChatViewModel;
import app.chat.FirebaseChatViewModel;
import app.core.CurrentSelection;
import app.ui.adapter.ChatAdapterItem;
import app.ui.adapter.MultiViewAdapter;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.ChatActivityBinding;
import chatdata.ChatDataSource;
import com.caltanor.core.activities.BaseActivity;
import kotlin.Unit;
import ui.tasks.ViewTask;

/**
 * Chat with the store, for one order (extras order_id, market_id, order_number) or in general.
 * The store's chat runs over its websocket (ChatViewModel); a chat opened from a push without a
 * chat id (force_firebase_chat) runs over Firebase.
 */
public final class ChatActivity extends BaseActivity {
    public ChatActivityBinding binding;
    public ChatDataSource chat;
    public final List<ChatAdapterItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // order_id is read only when present, so an absent extra gives null instead of the default
        // 0.
        Integer orderId = getIntent().hasExtra("order_id") ? Integer.valueOf(getIntent().getIntExtra("order_id", 0)) : null;
        String marketId = getIntent().getStringExtra("market_id");
        String orderNumber = getIntent().getStringExtra("order_number");
        if (getIntent().getBooleanExtra("force_firebase_chat", false)) {
            chat = (ChatDataSource) new FirebaseChatViewModel(orderId, marketId, orderNumber);
        } else {
            Brand brand = CurrentSelection.getCurrentBrand();
            String subtitle = brand != null && brand.getName() != null ? brand.getName() : "";
            String title = orderNumber != null ? getString(R.string.scr_orders_number, orderNumber) : getString(R.string.scr_orders_chat_title);
            chat = new ChatViewModel(orderId, subtitle, title);
        }
        // The title falls back from the source's chat title to the order number and then to the
        // general chat title; for example, a Firebase chat with no title and order number 123
        // shows the order-number string for 123.
        String title = chat.getChatTitle();
        if (title == null && chat.getOrderNumber() != null) {
            title = getString(R.string.scr_orders_number, chat.getOrderNumber());
        }
        setTitle(title != null ? title : getString(R.string.scr_orders_chat_title));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the latest messages at the bottom in view as the list grows.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter holds the same items list that the observer refills, so notifyDataSetChanged
        // shows the new contents.
        binding.recyclerView.setAdapter(new MultiViewAdapter(items, 0));
        // Observed with this activity as owner, so updates follow its lifecycle; a null list
        // empties the screen.
        chat.getMessages().observe(this, messages -> {
            items.clear();
            if (messages != null) {
                items.addAll(messages);
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            binding.recyclerView.post(new ViewTask(this));
        });
        binding.sendButton.setOnClickListener(view -> sendMessage());
    }

    private void sendMessage() {
        // Trimmed, so text that is only spaces sends nothing and leaves the button enabled.
        String message = binding.messageEditText.getText().toString().trim();
        if (message.length() == 0) {
            return;
        }
        // Disabled until the callback answers, so repeated taps cannot send the same message
        // twice.
        binding.sendButton.setEnabled(false);
        chat.sendMessage(message, sent -> {
            binding.sendButton.setEnabled(true);
            if (sent) {
                // The text is cleared only on success, so a failed message stays in the field to
                // be sent again.
                binding.messageEditText.setText("");
            } else {
                // The shared ToastHolder toast is cancelled first, so repeated failures replace
                // one toast instead of queueing several.
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = Toast.makeText(this, R.string.scr_orders_chat_error, Toast.LENGTH_LONG);
                ToastHolder.toast.show();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers an onCreate that ended before chat was assigned.
        if (chat == null) {
            return;
        }
        chat.closeWebSocket();
        chat.detachMessagesListener();
    }
}
