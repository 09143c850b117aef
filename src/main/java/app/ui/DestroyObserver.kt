/*
 * Releases the held WeakLayoutListener when the observed lifecycle owner reaches onDestroy.
 */
package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DestroyObserver(private val wel: WeakLayoutListener) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        wel.release()
    }
}
