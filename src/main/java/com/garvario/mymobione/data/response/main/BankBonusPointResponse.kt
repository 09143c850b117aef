package com.garvario.mymobione.data.response.main

/** The back-end's answer holding the member's bank bonus points under "values". */
data class BankBonusPointResponse(val values: BankBonusPoint? = null)
