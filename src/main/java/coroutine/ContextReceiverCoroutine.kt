/*
 * Runs a two-argument block with a stored receiver as a small resumable state machine, passing
 * itself as the block's continuation. Unlike ReceiverCoroutine, it also keeps a captured context
 * and hands completionContext to its base.
 */
package coroutine

import common.ResultUtils
import continuation.BaseContextContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ContextReceiverCoroutine(
    val continuation: Continuation<Any?>,
    val capturedContext: CoroutineContext,
    completion: Continuation<Any?>,
    completionContext: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : BaseContextContinuation(completion, completionContext) {
    // 0: block not yet invoked, 1: block invoked, 2: finished
    var label: Int = 0
    /**
     * label advances before the value is checked, so even a rejected value moves the state on. A
     * third resume always reaches the error branch.
     */
    override fun resume(value: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                ResultUtils.throwOnFailure(value)
                return block(receiver, this)
            }

            1 -> {
                label = 2
                ResultUtils.throwOnFailure(value)
                value
            }

            else -> {
                error("This coroutine had already completed")
            }
        }
    }
}
