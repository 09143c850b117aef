/*
 * Supplies the given activity's ViewModelStore on each call, which scopes view models to that
 * activity.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        val owner = activity
        return owner.viewModelStore
    }
}
