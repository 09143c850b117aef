package app.ui

/** What a load came back with, as [ViewBindingHelper2.toDisplayState] reads it. */
interface LoadState

class LoadedState(val value: Any?) : LoadState

/** The screen states again, under the names [ViewBindingHelper2.toDisplayState] gives them. */
typealias DisplayState = ScreenState
typealias ContentDisplayState = ContentState

object DisplayStates {
    @JvmField
    val EMPTY: DisplayState = EmptyState
}
