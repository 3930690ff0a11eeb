// Stand-in for AndroidX lifecycle's coroutine scope of an activity (its AAR isn't served): a scope on the main dispatcher.
@file:JvmName("LifecycleOwnerKt")

package androidx.lifecycle

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Each read of lifecycleScope gives a new scope that nothing cancels, unlike AndroidX, which keeps
 * one scope per lifecycle owner and cancels it when the owner is destroyed.
 */
class LifecycleCoroutineScope : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main
}

val Activity.lifecycleScope: LifecycleCoroutineScope
    get() = LifecycleCoroutineScope()
