package app.ui

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A shared flow that keeps the latest value, boxed so that any value (null too) can be replayed;
 * [ReplayFlow] builds its flow interface on it.
 */
abstract class BoxedSharedFlow<T> {
    private val flow = MutableSharedFlow<ValueBox<T>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    protected fun backingFlow(): MutableSharedFlow<ValueBox<T>> = flow

    /** The latest value; it throws while nothing has been set. */
    open var value: T
        get() = flow.replayCache.last().value
        set(value) {
            flow.tryEmit(ValueBox(value))
        }

    val replayCache: List<T>
        get() = flow.replayCache.map { it.value }

    suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect { collector.emit(it.value) }
}
