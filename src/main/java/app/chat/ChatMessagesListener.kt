/*
 * Turns each data snapshot of chat messages into the list shown by the chat screen, then runs a
 * follow-up query on the same chat. Every child of the snapshot is read as a map with created_at,
 * is_from_market and content, and becomes a ChatMessage with a formatted hour and date. The view
 * model's message list is then cleared and refilled, with a date header before the first message
 * of each day. Next, a query on the messages node, ordered by is_from_market, is given the same
 * node as its start and end bound, and is run on the repo's executor; its task goes to
 * MarkReadedContinuation. Read errors are only logged.
 */
package app.chat

import app.ui.adapter.ChatAdapterItem
import android.util.Log
import com.caltanor.core.model.chat.ChatMessage
import util.formatDateToBr
import util.formatHour
import q9.p
import java.sql.Timestamp
import java.util.Date

class ChatMessagesListener(val chatViewModel: FirebaseChatViewModel) : p {

    override fun b(dataSnapshot: q9.a) {
        // A snapshot with no value returns at once, so the list already shown stays as it was.
        if (dataSnapshot.a() == null)
            return

        val retrievedMessages = ArrayList<ChatMessage>()
        for (element in dataSnapshot.a) {
            dataSnapshot.b_4.f(element.a.p)
            // Each child node holds one message as a map of its fields
            val elementaData = da.i_2.h(element.b_4).p.value as Map<String, Any>
            // created_at must be a Long in epoch milliseconds; a missing field, or one of another
            // type, makes the cast throw and ends this callback before the list is changed.
            val timestamp = Timestamp(elementaData["created_at"] as Long)
            val isFromMarketObject = elementaData["is_from_market"] as Boolean
            val date = Date(timestamp.time)
            val messageObject = elementaData["content"] as String

            val message: ChatMessage =
                ChatMessage(
                    messageObject,
                    "",
                    date.formatHour(),
                    date.formatDateToBr(),
                    isFromMarketObject
                )
            retrievedMessages.add(message)
        }

        val messages = chatViewModel.messages.value as b1.l_2<MutableList<ChatAdapterItem>?>
        // The same list instance is cleared and refilled inside apply; if d() returns null,
        // nothing is built and null is passed on.
        messages.k(messages.d()?.apply {
            clear()
            // A date header is placed before the first message of each day
            val messagesAdapterItems = ArrayList<ChatAdapterItem>()
            var lastDate = ""
            retrievedMessages.forEachIndexed { i: Int, item: ChatMessage ->
                if (item.createdAtDate != lastDate || i == 0) {
                    messagesAdapterItems.add(ChatAdapterItem(item.createdAtDate, null, 0))
                }
                messagesAdapterItems.add(ChatAdapterItem(null, item, 0))
                lastDate = item.createdAtDate
            }
            addAll(messagesAdapterItems)
        })

        // Query for the messages sent by the market (is_from_market == true)
        val query = chatViewModel.chatRef.f("messages").c("is_from_market")
        // These checks reject a query that already has a start or end bound before the equality
        // bound is applied.
        if (query.c.i()) {
            throw IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()")
        }
        if (query.c.g()) {
            throw IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()")
        }
        // The same true value serves as the query bound and as the no_market_message value passed
        // at the end.
        val fromMarket = true
        val priority = da.g_2.t
        val startNode = da.a(fromMarket, priority)
        if (query.c.i()) {
            throw IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times")
        }
        val queryParams = query.c
        y9.k_2.b((startNode as Any) !is da.l_2, "")
        val startParams = queryParams.a()
        startParams.c = startNode
        startParams.d = null
        query.d(startParams)
        query.e(startParams)
        y9.k_2.b(startParams.j(), "")
        val repo = query.a_4
        val path = query.b_4
        val orderByCalled = query.d
        // The start-bounded query keeps the repo, path and orderBy flag and is the base on which
        // the end bound is set.
        val startQuery = com.google.firebase.database.a(repo, path, startParams, orderByCalled)
        val endNode = da.a(fromMarket, priority)
        if (startParams.g()) {
            throw IllegalArgumentException("Can't call endAt() or equalTo() multiple times")
        }
        y9.k_2.b((endNode as Any) !is da.l_2, "")
        val endParams = startParams.a()
        endParams.e = endNode
        endParams.f = null
        startQuery.d(endParams)
        startQuery.e(endParams)
        y9.k_2.b(endParams.j(), "")
        val marketMessagesQuery = com.google.firebase.database.a(repo, path, endParams, orderByCalled)
        // The query runs on the repo's executor, and its task is handed to MarkReadedContinuation.
        val taskSource = b7.j_2<q9.a>()
        (repo.h.e as y9.b).a.execute(v9.v_2(repo, marketMessagesQuery, taskSource))
        val task = taskSource.a
        c7.a.k(oe.e0_2.p, oe.v_2.a, 0, MarkReadedContinuation(task, null), 2, null)

        chatViewModel.chatRef.h(mapOf("no_market_message" to fromMarket))
    }

    /**
     * Only a warning is logged; the message list is left unchanged.
     */
    override fun a(error: q9.b) {
        Log.w("CHAT", "Failed to read value.", error.b())
    }

}
