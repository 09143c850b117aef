package com.garvario.mymobione.eventtracking.treepoints

/** Where the tree-points member binding was started from, as analytics names it. */
@Suppress("EnumEntryName")
enum class TreePointsMemberBindingSource {
    usepoint_terms,
    usepoint_vip,
    mainview,
    card,
    UNKNOWN;

    companion object {
        /** The entry that [source] names, or [UNKNOWN]. */
        @JvmStatic
        fun fromSource(source: String?): TreePointsMemberBindingSource =
            values().firstOrNull { it.name == source } ?: UNKNOWN
    }
}
