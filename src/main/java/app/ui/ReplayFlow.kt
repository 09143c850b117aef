/*
 * A MutableSharedFlow whose values are wrapped in ValueBox before they reach the backing flow from
 * BoxedSharedFlow. Assigning value emits a non-null value and clears the replay cache on null.
 */
package app.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared flow holding a single current value; setting the value to null clears the replay cache.
 */
public class ReplayFlow<T> @JvmOverloads public constructor(value: T? = null) : BoxedSharedFlow<T>(), MutableSharedFlow<T> {

    init {
        // A null initial value emits nothing, so the flow starts with an empty replay cache.
        value?.let { tryEmit(it) }
    }

    public override fun resetReplayCache() {
        backingFlow().resetReplayCache()
    }

    public override fun tryEmit(value: T): Boolean = backingFlow().tryEmit(ValueBox(value))

    public override var value: T
        get() = super.value
        set(value) {
            // Null is never emitted here; it only empties the replay cache.
            if (value == null) {
                resetReplayCache()
            } else {
                tryEmit(value)
            }
        }

    public override suspend fun emit(value: T) = backingFlow().emit(ValueBox(value))

    public override val subscriptionCount: StateFlow<Int>
        get() = backingFlow().subscriptionCount

    public companion object {
        public fun empty() {}
    }
}
