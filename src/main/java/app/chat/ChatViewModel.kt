/*
 * Holds the state for one chat screen and talks to the chat server over HTTP and a WebSocket. On
 * construction it posts a request to open a chat. With an orderId this goes to create_order_chat
 * with the order id. Otherwise it goes to /chats with the push id, phone, name and market id taken
 * from stored preferences and the current selection. Either way, the result goes to a handler that
 * receives this view model. sendMessage posts text for the current chatId. connectWebSocket opens
 * a socket for that chat, and closeWebSocket closes it only if it was opened. Messages are exposed
 * as LiveData backed by a lazily created list.
 */
package app.chat

import app.ui.adapter.ChatAdapterItem
import androidx.lifecycle.LiveData
import app.callbacks.ChatIdResultDispatcher
import app.callbacks.IntegerResultDispatcher
import app.callbacks.MarketApi
import app.callbacks.StringResultDispatcher
import chatdata.ChatDataSource
import com.caltanor.core.model.Market
import com.caltanor.core.model.UserProfile
import app.core2.ConfigStore
import app.core2.CoreApplication
import http.HttpMethod
import app.util.authorizedRequest
import network.RequestQueue
import org.json.JSONObject
import app.core.CurrentSelection
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Random

class ChatViewModel(@JvmField val orderId: Int?, subtitle: String, @JvmField val chatTitle: String) : b1.p(), ChatDataSource {
    /**
     * While this is null, sendMessage posts to chat 0.
     */
    @JvmField
    var chatId: Int? = null
    /**
     * Assigned by connectWebSocket; closeWebSocket before that does nothing because the property
     * is uninitialised.
     */
    lateinit var webSocket: ze.h0_2

    /**
     * Created on first access with an empty list; getMessages returns this same instance.
     */
    private val messageItems: b1.l_2<List<ChatAdapterItem>> by lazy {
        b1.l_2<List<ChatAdapterItem>>(ArrayList())
    }

    init {
        if (orderId != null) {
            val callback = StatusRefreshHandler(this)
            val url = MarketApi.BASE_URL + "/chats/create_order_chat"
            val body = JSONObject(mapOf("order_id" to orderId)).toString()
            RequestQueue.enqueue(authorizedRequest(url, HttpMethod.POST, body, null), IntegerResultDispatcher(callback))
        } else {
            // Phone and push id come from stored string preferences; a null user name is sent as
            // an empty string.
            val user = UserProfile.current
            val phone =
                run {
                    CoreApplication.getDatabase()
                        .getStringPref("TELEFONE1")
                }
            val name = user.name ?: ""
            val pushId = run {
                CoreApplication.getDatabase()
                    .getStringPref("PUSH_USER_ID_KEY")
            }
            // If a market is already selected, it is returned as is. Otherwise the
            // CURRENT_MARKET_V7 preference is parsed into a Market and cached in CurrentSelection.
            // An empty preference yields null without caching. A parse exception clears the cached
            // market and falls through to return null.
            val market: Market? = run getMarketFromDB@ {
                if (CurrentSelection.currentMarket == null) try {
                    val preferences = CoreApplication.getDatabase()
                    if (preferences.getStringPref("CURRENT_MARKET_V7").isNotEmpty()) {
                        val parsedMarket: Market? = za.l_2()
                            .a().c(
                                preferences.getStringPref("CURRENT_MARKET_V7"),
                                Market::class.java
                            )
                        CurrentSelection.currentMarket = parsedMarket
                        return@getMarketFromDB parsedMarket
                    } else {
                        return@getMarketFromDB null
                    }
                } catch (e: Exception) {
                    CurrentSelection.currentMarket = null
                }
                CurrentSelection.currentMarket
            }
            // With no market, market_id is sent as an empty string.
            val marketId = market?.id ?: ""
            val callback = StatusUpdateHandler(this)
            val url = MarketApi.BASE_URL + "/chats"
            val parameters = mapOf(
                "player_id" to pushId,
                "phone_number" to phone,
                "name" to name,
                "market_id" to marketId
            )
            val body = JSONObject(parameters).toString()
            RequestQueue.enqueue(authorizedRequest(url, HttpMethod.POST, body, null), ChatIdResultDispatcher(callback))
        }
    }

    override fun getMessages(): LiveData<List<ChatAdapterItem>> {
        return messageItems
    }

    override fun sendMessage(message: String, callback: (Boolean) -> Unit) {
        // For chatId 42 this is BASE_URL + "/chats/42/send_message".
        val url = MarketApi.BASE_URL + "/chats/" + (chatId ?: 0) + "/send_message"
        val body = JSONObject(mapOf("text" to message)).toString()
        RequestQueue.enqueue(
            authorizedRequest(url, HttpMethod.POST, body, null),
            StringResultDispatcher { error: String? ->
                callback(error == null)
            })
    }

    override fun closeWebSocket() {
        if (::webSocket.isInitialized) {
            // 1000 is the WebSocket normal-closure code.
            webSocket.a(1000, "Activity Stopped")
        }
    }

    override fun getChatTitle(): String {
        return chatTitle
    }


    companion object {
        @JvmStatic
        fun connectWebSocket(viewModel: ChatViewModel) {
            val config = ConfigStore.getInstance().config!!
            // config!! throws if no config is loaded. Every "https" in the string is replaced, so
            // a serverUrl starting with https and chatId 5 gives a wss URL ending in
            // /mapp/v1/chats/5.
            var url = (config.serverUrl
                    + "/mapp/v1/chats/"
                    + viewModel.chatId)
                .replace("https", "wss")
            // OkHttp builds the upgrade request (key, version and headers) and runs the handshake.
            val request = okhttp3.Request.Builder().url(url).build()
            // The listener receives the view model, so socket events can reach this chat's state.
            viewModel.webSocket = ze.h0_2.of(okhttp3.OkHttpClient().newWebSocket(request, LegacyWebSocketListener(viewModel)))
        }
    }
}
