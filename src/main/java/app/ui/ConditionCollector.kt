package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/** Collector that enables the shadow and cancels the scope once the condition holds. */
class ConditionCollector<T>(
    internal val condition: () -> Boolean,
    internal val stateHolder: IrregularShadowLayout,
    internal val scope: CoroutineScope
) : FlowCollector<Unit> {
    override suspend fun emit(it: Unit) {
        if (condition()) {
            stateHolder.setShadowEnabled(true)
            scope.cancel()
        }
    }
}
