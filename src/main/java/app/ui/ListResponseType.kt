package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.response.invoice.Carrier
import com.google.gson.reflect.TypeToken

/** Gson's type of the answer that lists the member's invoice carriers. */
class ListResponseType : TypeToken<BasicRestfulListResponse<Carrier>>()
