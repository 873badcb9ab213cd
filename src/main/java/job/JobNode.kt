package job

import kotlinx.coroutines.JobSupport

public abstract class JobNode<out J : Job>(
    @JvmField val job: J
) : HandlerBase(), Completion, ActivityState {
    /**
     * A node always reports itself active and holds no list of its own.
     */
    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null
    // Detaches this node from the owning job.
    override fun dispose() = (job as JobSupport).removeNode(this)
}
