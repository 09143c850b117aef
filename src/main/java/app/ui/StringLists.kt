package app.ui

/** Builds the mutable list of the given strings that singletonList hands back; the seed picks no entry. */
object StringLists {
    @JvmStatic
    fun create(values: Array<String>, seed: Long): ArrayList<String> = arrayListOf(*values)
}
