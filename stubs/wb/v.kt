// Stand-in for kotlinx-coroutines' shrunk dispatcher type: hands every task on to a real dispatcher.
package wb

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class v(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
