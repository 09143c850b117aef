/*
 * Gson TypeToken that keeps the generic unread-count response type,
 * BasicRestfulObjectResponse<GetUnreadPersonalMsgCountValue>, past erasure for parsing.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.main.GetUnreadPersonalMsgCountValue
import com.google.gson.reflect.TypeToken

class UnreadMessageCountTypeToken internal constructor() : TypeToken<BasicRestfulObjectResponse<GetUnreadPersonalMsgCountValue>>()
