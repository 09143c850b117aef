package app.ui

/** The scroll offset that BindingFactory7.accumulateOffset keeps. */
object ScrollState {
    @JvmField
    var scale = 0f
}
