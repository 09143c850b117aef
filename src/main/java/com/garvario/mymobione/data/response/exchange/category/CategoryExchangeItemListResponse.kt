package com.garvario.mymobione.data.response.exchange.category

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.BasicValueListResponse
import com.garvario.mymobione.data.response.exchange.ExchangeItem

/** The exchange items of a category: "values" holds them under "list". */
class CategoryExchangeItemListResponse : BasicRestfulObjectResponse<BasicValueListResponse<ExchangeItem>>()
