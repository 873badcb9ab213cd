/*
 * Starts a receiver block on the first resume and returns the block's outcome on the second,
 * passing itself as the block's continuation so the block can resume it later.
 */
package coroutine

import common.ResultUtils
import continuation.BaseContinuation
import kotlin.coroutines.Continuation

class ReceiverCoroutine(
    val continuation: Continuation<Any?>,
    completion: Continuation<Any?>,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : BaseContinuation(completion) {
    // 0: block not yet invoked, 1: block invoked, 2: finished
    var label: Int = 0
    override fun resume(value: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                ResultUtils.throwOnFailure(value)
                // Whatever the block returns becomes this resume's return value directly.
                block(receiver, this)
            }

            1 -> {
                label = 2
                ResultUtils.throwOnFailure(value)
                // On the second resume, value holds the block's result and is returned as the
                // final outcome.
                value
            }

            else -> {
                error("This coroutine had already completed")
            }
        }
    }
}
