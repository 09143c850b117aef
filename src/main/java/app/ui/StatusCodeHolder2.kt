package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

// 83 is the view type of this item.
data class StatusCodeHolder2(val statusCode: MMOStatusCode) : ViewTypeItem3(83)
