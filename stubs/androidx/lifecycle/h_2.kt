// Stand-in for AndroidX's shrunk lifecycle scope: a coroutine scope on the main dispatcher.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class h_2 : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main
}
