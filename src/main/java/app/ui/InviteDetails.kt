package app.ui

import com.garvario.mymobione.data.response.invite.Inviter

/** An invite code that the check found: whose it is and the code entered. */
data class InviteDetails(val inviter: Inviter, val inviteCode: String)
