/*
 * Captures the generic tree point history list-response type so Gson can deserialize it.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.treepointhistory.TreePointHistory
import com.google.gson.reflect.TypeToken

class TreePointHistoryListType : TypeToken<BasicRestfulListResponse<TreePointHistory>>()
