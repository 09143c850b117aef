package app.ui

/** The VIP product list came back empty. */
object VipUiEventEmpty : AbstractHelper() {
    val empty: VipUiEventEmpty get() = this
}
