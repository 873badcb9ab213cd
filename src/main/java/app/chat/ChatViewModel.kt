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

/**
 * Creates or fetches a chat when constructed: an order chat when orderId is set, otherwise a
 * general chat for the current market.
 */
class ChatViewModel(@JvmField val orderId: Int?, subtitle: String, @JvmField val chatTitle: String) : b1.p(), ChatDataSource {
    @JvmField
    var chatId: Int? = null
    /**
     * Assigned by connectWebSocket; closeWebSocket before that throws because the property is
     * uninitialised.
     */
    lateinit var webSocket: ze.h0_2

    private val messageItems: b1.l_2<List<ChatAdapterItem>> by lazy {
        b1.l_2<List<ChatAdapterItem>>(ArrayList())
    }

    init {
        if (orderId != null) {
            val callback = OrderChatCreatedCallback(this)
            val url = MarketApi.BASE_URL + "/chats/create_order_chat"
            val body = JSONObject(mapOf("order_id" to orderId)).toString()
            RequestQueue.enqueue(authorizedRequest(url, HttpMethod.POST, body, null), IntegerResultDispatcher(callback))
        } else {
            val user = UserProfile.getCurrentProfile()
            val phone =
                run {
                    CoreApplication.getDatabase()
                        .getStringPref("TELEFONE1")
                }
            val name = user.getName() ?: ""
            val pushId = run {
                CoreApplication.getDatabase()
                    .getStringPref("PUSH_USER_ID_KEY")
            }
            val market: Market? = run getMarketFromDB@ {
                // A cached market is used as is; otherwise the stored JSON is parsed and cached,
                // and a parse failure clears the cache and yields null.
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
            // With no market, an empty market_id is sent.
            val marketId = market?.getId() ?: ""
            val callback = ChatCreatedCallback(this)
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
        // Without a chat id yet, the message is sent to chat 0.
        val url = MarketApi.BASE_URL + "/chats/" + (chatId ?: 0) + "/send_message"
        val body = JSONObject(mapOf("text" to message)).toString()
        RequestQueue.enqueue(
            authorizedRequest(url, HttpMethod.POST, body, null),
            StringResultDispatcher { error: String? ->
                callback(error == null)
            })
    }

    override fun closeWebSocket() {
        // 1000 is the normal-closure status code for websockets.
        webSocket.a(1000, "Activity Stopped")
    }

    override fun getChatTitle(): String {
        return chatTitle
    }


    companion object {
        @JvmStatic
        fun connectWebSocket(viewModel: ChatViewModel) {
            val config = ConfigStore.getInstance().config!!
            // Replacing "https" with "wss" also changes any other occurrence of that text in the
            // url.
            var url = (config.serverUrl
                    + "/mapp/v1/chats/"
                    + viewModel.chatId)
                .replace("https", "wss")
            val tags = LinkedHashMap<Any, Any>()
            val headerNamesAndValues = ArrayList<String>(20)

            // The request is built with the http(s) form of the websocket url
            if (url.startsWith("ws:", ignoreCase = true)) {
                // The request builder expects an http scheme, so ws maps to http and wss to https;
                // the upgrade headers added later turn it back into a websocket.
                url = "http:" + url.substring(3)
            } else if (url.startsWith("wss:", ignoreCase = true)) {
                url = "https:" + url.substring(4)
            }
            val urlBuilder = ze.v_2.a()
            urlBuilder.d(null, url)
            val httpUrl = urlBuilder.a()
            val headers = ze.u_2(headerNamesAndValues.toTypedArray(), null)
            val immutableTags: Map<Any, Any> = if (tags.isEmpty()) {
                emptyMap()
            } else {
                Collections.unmodifiableMap(LinkedHashMap(tags))
            }
            val request = ze.a0_2(httpUrl, "GET", headers, null, immutableTags)
            val client = ze.y_2(ze.y_2.a())
            val socket = lf.a(cf.c_2.h, request, ChatWebSocketListener(viewModel), Random(), client.P)

            // The builder copies every setting from the base client so the upgrade client differs
            // only in its event listener and protocols.
            val builder = ze.y_2.a()
            builder.a = client.p
            builder.b = client.q
            builder.c.addAll(client.r)
            builder.d_3.addAll(client.s)
            builder.e = client.t
            builder.f = client.u
            builder.g = client.v
            builder.h = client.w
            builder.i = client.x
            builder.j = client.y
            builder.k = client.z
            builder.l = client.A
            builder.m = client.B
            builder.n = client.C
            builder.o = client.D
            builder.p = client.E
            builder.q = client.F
            builder.r = client.G
            builder.s = client.H
            builder.t = client.I
            builder.u = client.J
            builder.v = client.K
            builder.w = client.L
            builder.x = client.M
            builder.y = client.N
            builder.z = client.O
            builder.A = client.P
            builder.B = client.Q
            val eventListener = ze.s_2.a
            builder.e = af.a(eventListener)

            val protocols: MutableList<ze.z_2?> = lf.a.x.toMutableList()
            // Protocol rules: http/1.1 or h2 prior knowledge must be present, prior knowledge must
            // stand alone, and http/1.0 and null entries are rejected.
            if (!(protocols.contains(ze.z_2.H2_PRIOR_KNOWLEDGE) || protocols.contains(ze.z_2.HTTP_1_1))) {
                throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + protocols)
            }
            if (!(!protocols.contains(ze.z_2.H2_PRIOR_KNOWLEDGE) || protocols.size <= 1)) {
                throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols)
            }
            if (protocols.contains(ze.z_2.HTTP_1_0)) {
                throw IllegalArgumentException("protocols must not contain http/1.0: " + protocols)
            }
            if (protocols.contains(null)) {
                throw IllegalArgumentException("protocols must not contain null")
            }
            protocols.remove(ze.z_2.SPDY_3)
            // A changed protocol list voids the copied value in B so it is not reused with
            // different protocols.
            if (protocols != builder.s) {
                builder.B = null
            }
            builder.s = Collections.unmodifiableList(protocols)
            val upgradeClient = ze.y_2(builder)

            val requestBuilder = ze.a0_2.a(socket.t)
            requestBuilder.b("Upgrade", "websocket")
            requestBuilder.b("Connection", "Upgrade")
            // The key comes from the socket object, and the server's accept header is checked
            // against it during the handshake.
            requestBuilder.b("Sec-WebSocket-Key", socket.a_4)
            // 13 is the only websocket version that RFC 6455 defines.
            requestBuilder.b("Sec-WebSocket-Version", "13")
            val upgradeRequest = requestBuilder.a()
            val call = df.e_2(upgradeClient, upgradeRequest, true)
            // The call is stored on the socket before it is enqueued, so the socket can cancel it.
            socket.b_4 = call
            call.c(lf.b(socket, upgradeRequest))
            viewModel.webSocket = socket
        }
    }
}
