/*
 * Wraps AppActions calls so callers can leave out trailing arguments. Each helper forwards its
 * parameters unchanged and in the same order, adding no logic of its own.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.ProductSelection

// Default argument values for AppActions calls
object RequestDefaults {
    /**
     * A call with only actions turns alerts on.
     */
    fun applyAlertsEnabled(actions: AppActions, enabled: Boolean = true) {
        actions.setAlertsEnabled(enabled)
    }

    /**
     * An omitted selection is passed on as null; applyPurchaseRequest, applyBookingRequest and
     * applyOrder follow the same rule.
     */
    fun applyProductRedemption(actions: AppActions, first: String, second: String, third: String, fourth: String, selection: ProductSelection? = null) {
        actions.confirmProductRedemption(first, second, third, fourth, selection)
    }

    fun applyPurchaseRequest(actions: AppActions, first: String, second: String, third: String, fourth: String, fifth: String, selection: ProductSelection? = null) {
        actions.submitPurchaseRequest(first, second, third, fourth, fifth, selection)
    }

    fun applyBookingRequest(
        actions: AppActions,
        first: String,
        second: String,
        third: String,
        fourth: Int,
        fifth: Int,
        sixth: Int,
        seventh: String,
        selection: ProductSelection? = null,
    ) {
        actions.submitBookingRequest(first, second, third, fourth, fifth, sixth, seventh, selection)
    }

    fun applyOrder(
        actions: AppActions,
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
        sixth: String,
        selection: ProductSelection? = null,
    ) {
        actions.submitOrder(first, second, third, fourth, fifth, sixth, selection)
    }

    /**
     * Only first is required; a missing second or third is sent as an empty string, not null.
     */
    fun applyFeedback(
        actions: AppActions,
        first: String,
        second: String = "",
        third: String = "",
    ) {
        actions.submitFeedback(first, second, third)
    }

    /**
     * Unlike applyFeedback, omitted answers go through as null, so a call with only actions sends
     * three nulls.
     */
    fun applySurveyAnswers(
        actions: AppActions,
        first: String? = null,
        second: String? = null,
        third: String? = null,
    ) {
        actions.submitSurveyAnswers(first, second, third)
    }
}
