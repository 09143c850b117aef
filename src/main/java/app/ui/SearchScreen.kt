package app.ui

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.garvario.mymobione.R

/**
 * The catalogue's search: the member types a keyword; while the field is empty the page shows
 * the earlier keywords, while it holds text the keywords that the back-end suggests
 * ([CardFragment]), and once a keyword is searched the products that match it ([HostFragment]).
 */
class SearchScreen : AppBaseActivity() {

    enum class SearchFragmentType { TOP, SUGGESTION, RESULT }

    val viewModel: SearchViewModel by viewModels(factoryProducer = DefaultViewModelFactory)

    /** The search's actions on its keyword lists; the screen carries them out itself. */
    val presenter: SearchScreen get() = this

    var currentQuery: String = ""
    var searchType: SearchFragmentType = SearchFragmentType.TOP
    lateinit var searchBar: SearchBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_page)
        setToolbar(findViewById<Toolbar>(R.id.search_toolbar)!!, null)
        searchBar = SearchBarBinding(
            findViewById<ConstraintLayout>(R.id.search_bar)!!,
            findViewById<EditText>(R.id.search_bar_input)!!,
            findViewById<ImageView>(R.id.search_bar_icon)!!,
            findViewById<LinearLayout>(R.id.search_bar_left)!!,
            findViewById<LinearLayout>(R.id.search_bar_right)!!,
            ShimmerListBinding3(
                findViewById<LinearLayout>(R.id.search_bar_right)!!,
                findViewById<ImageView>(R.id.search_bar_panel_image)!!,
                findViewById<LinearLayout>(R.id.search_bar_panel_content)!!,
                findViewById<ShimmerFrameLayout>(R.id.search_bar_panel_shimmer)!!,
                findViewById<TextView>(R.id.search_bar_panel_title)!!,
            ),
        )
        searchBar.inputField.addTextChangedListener(SearchTextWatcher7(this, searchBar))
        searchBar.inputField.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(view.text.toString().trim())
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        viewModel.keyword.observe(this) { if (it != searchBar.inputField.text.toString()) searchBar.inputField.setText(it) }
        viewModel.events.observe(this) { event ->
            when (val e = event.consume()) {
                is SearchKeyword -> search(e.keyword)
                else -> {}
            }
        }
        if (savedInstanceState == null) showHistory()
    }

    /** The keyword that the search field holds. */
    fun getKeywordString(): String = searchBar.inputField.text.toString()

    /** A change of the field's text drops what an earlier search found. */
    fun refreshResults() {
        if (searchType == SearchFragmentType.RESULT) show(CardFragment())
    }

    fun clearSuggestions() {
        viewModel.cancelAll()
        viewModel.showEmpty()
    }

    fun showHistory() {
        show(CardFragment())
        viewModel.showHistory()
    }

    fun showSuggestions(text: String) {
        if (supportFragmentManager.findFragmentById(R.id.search_container) !is CardFragment) show(CardFragment())
        viewModel.startSearch(text)
    }

    private fun search(keyword: String) {
        if (keyword.isEmpty()) return
        currentQuery = keyword
        searchType = SearchFragmentType.RESULT
        viewModel.submitKeyword(keyword)
        viewModel.postResult(SearchResult(keyword))
        show(SharedObjectFactory.createInstance())
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.search_container, fragment).commitNow()
    }
}

/** The search screen under the name that its callers give it. */
typealias SearchFragment = SearchScreen
