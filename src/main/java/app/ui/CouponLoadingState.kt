/*
 * Holds a loading flag as a BaseUiState and gives it its own string form.
 */
package app.ui

data class CouponLoadingState(val isLoading: Boolean) : BaseUiState() {

    override fun toString(): String {
        return "" + isLoading + ")"
    }
}
