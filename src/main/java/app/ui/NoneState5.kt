package app.ui

object NoneState5 : AbstractBase() {
}
