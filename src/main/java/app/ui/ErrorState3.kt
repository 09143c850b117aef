package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class ErrorState3(val statusCode: MMOStatusCode) : NonInstantiableBase()
