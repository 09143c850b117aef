package app.ui

import com.garvario.mymobione.data.webview.MMOPutEvent
import com.google.gson.reflect.TypeToken

/** Gson 用的类型令牌，表示 [MMOPutEvent] 列表。 */
class MMOPutEventListType : TypeToken<List<MMOPutEvent>>()
