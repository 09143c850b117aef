/*
 * When hidden, stores the header text as the view model's quantity, null if it is not an integer,
 * then clears focus.
 */
package app.ui

class ValueCommitter(
    private val activity: RedeemTripProductActivity,
    private val mBinding: CardHeaderBinding
) : Hideable {

    override fun hide() {
        val viewModel: TripProductViewModel =
            RedeemTripProductActivity.getViewModelOf(activity)
        viewModel.setQuantity(mBinding.text?.toString()?.toIntOrNull())
        mBinding.clearFocus()
    }
}
