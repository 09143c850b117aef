package app.ui

object EmptyPlaceholder2 : ViewTypeBase(
    placeholderSeed()
)

// View type handed to the base class.
private fun placeholderSeed(): Int {
    val iq = NativeSeedHolder.intSeed()

    val mixed: Int = (-2080530814).inv() and 0x48c17410 or (1220637712.inv() and 0x83fd9e82.toInt())

    return (iq or mixed) and (iq.inv() or mixed.inv())
}
