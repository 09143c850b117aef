/*
 * Holds the identity provider's member record and converts it into the data that single sign-on
 * registration uses.
 */
package com.garvario.mymobione.data.user

import com.garvario.mymobione.membership.cubesso.CubeSsoRegisterData
import com.garvario.mymobione.membership.data.model.RegistrationForm2

/** The member as the single sign-on's identity provider gives them. */
data class IDPUser(
    val id: String = "",
    val name: String = "",
    val maskName: String? = null,
    val birthday: String = "",
    val phone: String = "",
)

/**
 * The name fills the form's useName field, while maskName travels beside the form, not inside it.
 */
fun IDPUser.toCubeSsoRegisterData() =
    CubeSsoRegisterData(RegistrationForm2(id = id, useName = name, birthday = birthday, phone = phone), maskName)
