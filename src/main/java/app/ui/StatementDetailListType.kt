package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail
import com.google.gson.reflect.TypeToken

/** The answer type of the statement-credit detail's request: a list of card transactions. */
class StatementDetailListType : TypeToken<BasicRestfulListResponse<StatementCreditCardDetail>>()

typealias RequestPermissionsCallback = StatementDetailListType
