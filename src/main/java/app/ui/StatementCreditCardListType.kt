package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail
import com.google.gson.reflect.TypeToken

/** TypeToken for GSON parser */
class StatementCreditCardListType : TypeToken<BasicRestfulListResponse<StatementCreditCardDetail>>()
