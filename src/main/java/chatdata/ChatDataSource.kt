/*
 * Declares the contract the chat screen works through: messages arrive as LiveData to observe,
 * sending reports back through a Boolean callback, and the title and order number default to null
 * for sources that have none.
 */
package chatdata

import androidx.lifecycle.LiveData
import app.ui.adapter.ChatAdapterItem

/**
 * What the chat screen needs from a chat, whether it runs over the store's websocket or over
 * Firebase. Each kind has its own way to stop listening, so those members default to doing nothing.
 */
interface ChatDataSource {
    fun getMessages(): LiveData<List<ChatAdapterItem>>

    /** callback gets true once the message was accepted. */
    fun sendMessage(message: String, callback: (Boolean) -> Unit)

    fun closeWebSocket() {}

    fun detachMessagesListener() {}

    fun getChatTitle(): String? = null

    fun getOrderNumber(): String? = null
}
