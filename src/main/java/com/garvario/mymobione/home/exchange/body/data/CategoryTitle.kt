package com.garvario.mymobione.home.exchange.body.data

/** A category's heading row in the exchange list, with how many items it holds. */
data class CategoryTitle(val title: String, val count: Int)
