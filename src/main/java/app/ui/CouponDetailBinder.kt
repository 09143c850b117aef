/*
 * Fills the note view of a TransferFormActivity with text built from a successful string result,
 * then applies a text style to that view. Cancelling does nothing.
 */
package app.ui

class CouponDetailBinder(private val owner: TransferFormActivity) :
    ResultCallback4 {

    override fun onSuccess(result: String) {
        val urls = result.split("").toTypedArray()
        // The text is the second piece, a slash, then characters two and three of the first piece.
        // It needs at least two pieces, and the first must be four characters or longer, or the
        // indexing throws.
        this@CouponDetailBinder.owner.getBinding().noteView.text = buildString {
            append(urls[1])
            append('/')
            append(urls[0].substring(2, 4))
        }
        // the style argument is kept XOR-masked with ConstantMask.seed()
        this@CouponDetailBinder.owner.applyTextStyle(
            this@CouponDetailBinder.owner.getBinding().noteView,
            ConstantMask.seed() xor 0x4B2205D3
        )
    }

    override fun onCancel() {}
}
