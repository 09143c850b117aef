package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.google.gson.reflect.TypeToken

/** The answer type that CardStatusCallback reads: a list of statement credits. */
class myG : TypeToken<BasicRestfulListResponse<StatementCredit>>()
