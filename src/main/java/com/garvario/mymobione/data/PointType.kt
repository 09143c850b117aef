package com.garvario.mymobione.data

/** The kinds of points a member holds; [pointType] is the back-end's name, [chineseName] the label shown. */
enum class PointType(val pointType: String, val chineseName: String) {
    GROUP("GROUP", "GROUP"),
    C_FPC("C_FPC", "C_FPC");

    /** The point type as the analytics events name it. */
    val mixpanelEventTag: String
        get() = pointType

    companion object {
        @JvmStatic
        fun getByName(name: String?): PointType = values().firstOrNull { it.pointType == name } ?: GROUP
    }
}
