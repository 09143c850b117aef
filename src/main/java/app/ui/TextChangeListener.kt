/*
 * Reacts to a keyword change reported through TwoStringCallback. Unless the keyword it was built
 * with equals the previous one, it puts the new keyword in the presenter's title, logs it with
 * AnalyticsTracker and asks the view model to reload card history.
 */
package app.ui

internal class TextChangeListener : TwoStringCallback {
    private val keyword: String?
    private val presenter: PointsActivity

    constructor(keyword: String?, presenter: PointsActivity) {
        this.keyword = keyword
        this.presenter = presenter
    }

    override fun onResult(curKeyword: String, lastKeyword: String) {
        if(this.keyword == lastKeyword) return

        // A null binding throws the same exception type that a lateinit read would, so none of the
        // three updates below run.
        val binding = presenter.binding
            ?: run {
                // decodes the name of the uninitialized property
                val firstMask = ShiftSeed.value() xor (0x7cbbb63a xor 0xb4d01307.toInt())
                val propertyName = FieldNameDecoder.decode(
                    "",
                    (PadSeed.value() xor firstMask).toShort(),
                    ((0x34d281e xor 0xfcb285eb.toInt()) xor PadSeed.value()).toShort()
                )
                throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
            }
        binding.titleText.setText(curKeyword)
        AnalyticsTracker.getInstance().trackKeyword(curKeyword)
        presenter.viewModel.loadCardHistory(lastKeyword, presenter.findFirstVisiblePosition(), false)
    }
}
