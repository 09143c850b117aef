package com.garvario.mymobione.data

/** The card campaigns of the member: open to everyone, open to register for, and registered. */
data class CreditCardActivityCategoryList(
    val fullList: List<ActivityInfo>? = null,
    val unregisteredList: List<ActivityInfo>? = null,
    val registeredList: List<ActivityInfo>? = null,
)
