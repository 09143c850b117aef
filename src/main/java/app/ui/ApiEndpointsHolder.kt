package app.ui

/**
 * The keys under which HomeViewModel marks the points store's requests pending. They are the
 * requests' hidden names, as the store's own are (BankBonusPointStore.send): empty here.
 */
object ApiEndpointsHolder {
    val endpoints get() = this
    val creditCardPath = ""
    val groupPointPath = ""
}
