/*
 * Calls release on the held WeakLayoutListener when the observed lifecycle owner reaches
 * onDestroy.
 */
package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDestroyObserver(private val presenter: WeakLayoutListener) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        presenter.release()
    }
}
