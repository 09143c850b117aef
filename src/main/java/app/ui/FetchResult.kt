package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** What a fetch came back with, as [ViewBindingInflaters.toScreenState] reads it. */
sealed interface FetchResult

data class SuccessResult(private val data: Any?) : FetchResult {
    fun data(): Any? = data
}

data class FailureResult(private val error: MMOStatusCode) : FetchResult {
    fun error(): MMOStatusCode = error
}

object LoadingResult : FetchResult

object IdleResult : FetchResult

/** A screen state holding what a fetch brought. */
data class ContentState(val data: Any?)

/** The states a screen shows ([ContentState], [ErrorState], [LoadingState], [EmptyState], [IdleState]) share no other type. */
typealias ScreenState = Any

