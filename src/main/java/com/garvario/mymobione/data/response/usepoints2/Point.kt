package com.garvario.mymobione.data.response.usepoints2

/** A points range of the product filter; either end may be open. */
data class Point(val min: Int?, val max: Int?)
