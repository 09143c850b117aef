package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.response.creditcard.StatementCreditAppliedItem
import com.google.gson.reflect.TypeToken

/** The answer type that CardStatusCallback reads: a list of statement credits. */
class myG : TypeToken<BasicRestfulListResponse<StatementCreditAppliedItem>>()
