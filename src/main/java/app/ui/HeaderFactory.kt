/*
 * Builds a MessageViewHolder for a RecyclerView by inflating a header layout for the given parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object HeaderFactory {
    fun createHeaderHolder(parent: ViewGroup): MessageViewHolder {
        // 版面資源 ID 於執行期計算
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutKeySeed.value() xor (0x2da428fd xor 0x668c2cf5), parent, false)
        return MessageViewHolder(view)
    }
}
