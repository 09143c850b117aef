/*
 * create inflates keyword_item, whose root must be a TextView or the cast throws. bind styles the
 * text and sets the click handling for each item. The holder keeps no state besides its view.
 */
package app.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R

/** A keyword row of the search: the part that matches what the member typed stands out in bold. */
class KeywordItemViewHolder private constructor(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(item: String, keyword: String, listener: ItemSelectListener?) {
        val text = SpannableString(item)
        // An empty keyword is skipped, because indexOf would return 0 and the span would cover
        // nothing. For example, item "Coffee Shop" with keyword "shop" gives start 7, so the span
        // runs from 7 to 11, end exclusive, regardless of case.
        val start = if (keyword.isEmpty()) -1 else item.indexOf(keyword, ignoreCase = true)
        // Only the first match turns bold; later matches stay plain.
        if (start >= 0) text.setSpan(StyleSpan(Typeface.BOLD), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
        textView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it stays correct
            // after items move. NO_POSITION, during a pending layout or a removal, drops the tap.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener?.onItemSelected(item, bindingAdapterPosition)
        }
    }

    companion object {
        fun create(parent: ViewGroup): KeywordItemViewHolder =
            KeywordItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.keyword_item, parent, false) as TextView)
    }
}
