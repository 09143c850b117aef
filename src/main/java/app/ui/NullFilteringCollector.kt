/*
 * Wraps a flow collector so that each LazyValue is consumed and only non-null results reach the
 * wrapped collector.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class NullFilteringCollector<in T : Any>(private val collector: FlowCollector<T>) : FlowCollector<LazyValue<T>> {
    override suspend fun emit(value: LazyValue<T>) {
        value.consume()?.let { nonNullValue ->
            collector.emit(value = nonNullValue)
        }
    }
}
