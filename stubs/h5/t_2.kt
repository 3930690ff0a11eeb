// Stand-in for kotlinx-coroutines' shrunk launch builder: hands on to CoroutineScope.launch.
@file:JvmName("t_2")

package h5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@Suppress("UNUSED_PARAMETER")
fun l(scope: CoroutineScope, context: CoroutineContext, start: Int, block: mb.p_2, mask: Int, marker: Any?): Job =
    scope.launch(context) { block() }
