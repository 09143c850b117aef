package com.garvario.mymobione.home.exchange

/** Exchange categories that the list shows in their own way. */
enum class SpecialCategory {
    FPC_CONVERSION,
}
