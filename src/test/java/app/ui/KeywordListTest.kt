/*
 * Checks three parts of the keyword search on their own: KeywordListAdapter's rows in a real
 * RecyclerView, SpanBuilder styling a plain TextView, and TextFillTask writing into the field held
 * in the static InputState.inputField. Each part is set up directly rather than through a search
 * screen.
 */
package app.ui

import android.app.Activity
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The search's keyword rows: the typed part stands out (each time it occurs, when asked), and a tap hands on
 * the keyword and its index; the search field is filled on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeywordListTest {

    @Test
    fun tapHandsOnKeywordAndIndexAndTypedPartIsBold() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 600, 800) })
        val chosen = mutableListOf<Pair<String, Int>>()
        val adapter = KeywordListAdapter()
        adapter.setListener(object : ItemSelectListener {
            override fun onItemSelected(selected: String, index: Int) {
                chosen += selected to index
            }
        })
        list.adapter = adapter
        adapter.setData(listOf("coffee", "iced coffee"), "cof")
        // Measure and layout are run by hand so the rows exist at once. Without them,
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(600, 800)
        list.layout(0, 0, 600, 800)

        // Row 1 is "iced coffee". Since "iced " is five characters, the typed "cof" starts at 5,
        // and it is the row's only bold span.
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        val spans = (second.text as Spanned).getSpans(0, second.text.length, StyleSpan::class.java)
        assertEquals(Typeface.BOLD, spans.single().style)
        assertEquals(5, (second.text as Spanned).getSpanStart(spans.single()))
        second.performClick()
        // The listener gets the tapped row's keyword together with its adapter position.
        assertEquals(listOf("iced coffee" to 1), chosen)
    }

    @Test
    fun everyOccurrenceOfTheTextIsStyled() {
        val view = TextView(RuntimeEnvironment.getApplication())
        SpanBuilder.of("cof or cof").setText("cof").addSpan(StyleSpan(Typeface.BOLD)).setAllOccurrences(true).applyTo(view)
        val text = view.text as Spanned
        // "cof or " is seven characters, so with all occurrences on, the two matches start at 0
        // and 7. Sorting removes any reliance on the order the spans come back in.
        assertEquals(listOf(0, 7), text.getSpans(0, text.length, CharacterStyle::class.java).map { text.getSpanStart(it) }.sorted())
    }

    @Test
    fun fillingTheSearchFieldTouchesItOnTheMainThread() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity).apply { setText("typed") }
        activity.setContentView(field, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        shadowOf(Looper.getMainLooper()).idle()
        // The task finds the field through this static, so it is set before execute and cleared in
        // finally, which runs even when an assertion fails.
        InputState.inputField = field
        try {
            TextFillTask().execute().get()
            // get() only waits for the task. Its change to the field is made on the main thread,
            // so the looper is run before the text is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("", field.text.toString())
        } finally {
            InputState.inputField = null
        }
    }
}
