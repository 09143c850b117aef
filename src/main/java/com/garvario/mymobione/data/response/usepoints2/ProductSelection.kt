package com.garvario.mymobione.data.response.usepoints2

/** Whose points a product is redeemed with; the back-end and deep links name it. */
enum class ProductSelection {
    CUB,
    TP,
    UNKNOWN;

    /** The value that requests send for it. */
    val apiParam: String
        get() = name

    companion object {
        @JvmStatic
        fun fromValue(value: String?): ProductSelection =
            values().firstOrNull { it != UNKNOWN && it.name.equals(value, ignoreCase = true) } ?: UNKNOWN

        @JvmStatic
        fun fromDeeplinkParam(param: String?): ProductSelection = fromValue(param)
    }
}
