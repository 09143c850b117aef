package app.ui

sealed class ItemViewTypes(override val viewType: Int) : ViewType(viewType) {

    companion object {
            const val TYPE_10: Int = 10
            const val TYPE_9: Int = 9
            const val TYPE_0: Int = 0
            const val TYPE_4: Int = 4
            const val TYPE_1: Int = 1
            const val TYPE_8: Int = 8
            const val TYPE_6: Int = 6
            const val TYPE_2: Int = 2
            const val TYPE_7: Int = 7
            const val TYPE_3: Int = 3
            const val TYPE_5: Int = 5
    }

}

/** The same base under the name that most of its items give it. */
typealias ItemViewType = ItemViewTypes

/** The item's view type under the name that some adapters read it by. */
fun ItemViewTypes.getViewType(): Int = viewType
