/*
 * Builds an Android Handler on a given looper, asynchronous when asked. On API 28 and later it
 * calls createAsync by reflection. Older versions try the hidden constructor with async set to
 * true, and fall back to a plain Handler if it is missing. The object's initializer builds a
 * main-looper dispatcher once and discards both the result and any error.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return when {
            async -> when {
                Build.VERSION.SDK_INT >= 28 -> {
                    // Reflection errors here are not caught inside this method and reach the
                    // caller.
                    val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    createAsyncMethod.invoke(null, looper) as Handler
                }
                else -> {
                    try {
                        val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                        constructor.newInstance(looper, null, true)
                    } catch (e: NoSuchMethodException) {
                        Handler(looper)
                    }
                }
            }
            else -> Handler(looper)
        }
    }

    /**
     * The dispatcher created here is not stored, so only the side effects of building it remain.
     */
    init {
        // Any failure while creating the main handler is ignored
        runCatching { createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher("Main") }
    }
}
