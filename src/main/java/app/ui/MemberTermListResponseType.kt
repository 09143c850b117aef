/*
 * Gson type token that keeps the full generic type of a member-term list response.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.response.policy.MemberTermListItem
import com.google.gson.reflect.TypeToken

class MemberTermListResponseType : TypeToken<BasicRestfulListResponse<MemberTermListItem>>()
