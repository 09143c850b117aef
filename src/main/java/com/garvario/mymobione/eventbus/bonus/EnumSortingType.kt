package com.garvario.mymobione.eventbus.bonus

/** The exchange list's sort orders; [type] is the order's place in the sort menu. */
enum class EnumSortingType(val type: Int) {
    NEW(0),
    ENTER_TIME(1),
    POINTS_HIGH(2),
    POINTS_LOW(3);

    companion object {
        @JvmStatic
        fun getType(type: Int): EnumSortingType? = values().firstOrNull { it.type == type }
    }
}
