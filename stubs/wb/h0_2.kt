// Stand-in for kotlinx-coroutines' shrunk Dispatchers: `a` is the background (IO) dispatcher.
package wb

import kotlinx.coroutines.Dispatchers

object h0_2 {
    @JvmField
    val a = v(Dispatchers.IO)
}
