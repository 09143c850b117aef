package com.garvario.mymobione.data.response.invoice

import androidx.annotation.DrawableRes

/**
 * The kind of an invoice prize, as the back-end names it, with the badge drawn behind its name.
 * The code names no kind, so none is listed here.
 */
enum class PrizeType(@DrawableRes val drawableResourceId: Int)
