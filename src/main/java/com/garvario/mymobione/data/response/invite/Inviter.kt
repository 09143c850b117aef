package com.garvario.mymobione.data.response.invite

/** The member whose invite code was entered, as the invite code check gives them. */
data class Inviter(val inviterName: String = "")
