package com.garvario.mymobione.data.response.exchange.detail

import com.google.gson.annotations.Expose

/** The back-end's answer to a conversion item's detail: the detail under "values". */
class ExchangeConversionResponse(@Expose val values: ExchangeConversionDetail? = null)
