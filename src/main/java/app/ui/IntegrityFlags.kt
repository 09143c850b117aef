package app.ui

// The integrity flags that BindingFactory4.applyFlags gathers (nothing in the program calls it): as the
// other integrity checks (TaskRegistry), they pass; their names and rules are hidden and not rebuilt.

object ResourceSets {
    @JvmStatic
    fun addByName(set: MutableSet<Int>, name: String, resId: Int) {}
}

object FlagEvaluator {
    /** The flags so far, [acc], with nothing added for [value]. */
    @JvmStatic
    fun evaluateFlag(value: Int, resId: Int, acc: Int, store: JsonConfigStore, strict: Boolean): Int = acc
}
