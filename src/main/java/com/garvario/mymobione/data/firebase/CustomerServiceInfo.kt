package com.garvario.mymobione.data.firebase

/** The customer-service lines of Remote Config, with the analytics event of each. */
data class CustomerServiceInfo(
    val bankCallCenter: CustomerServicePhone? = null,
    val lifeCallCenter: CustomerServicePhone? = null,
    val stockCallCenter: CustomerServicePhone? = null,
    val insuranceCallCenter: CustomerServicePhone? = null,
    val fundCallCenter: CustomerServicePhone? = null,
    val treePointCallCenter: CustomerServicePhone? = null,
    val mixpanelEventNames: Map<String, String>? = null,
) {
    /** The event that a call to [phone] records, by the line's title. */
    fun getMixpanelEventName(phone: CustomerServicePhone): String? = mixpanelEventNames?.get(phone.title)
}
