package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R

/** The tree points history, a page a month; a record opens its detail page. */
class TreePointsActivity : AppBaseActivity() {

    lateinit var binding: PagerBinding2

    private val viewModel: TreePointsViewModel by lazy {
        ViewModelProvider(this)[TreePointsViewModel::class.java]
    }

    private val pages = PageAdapter()

    fun viewModelOf(): TreePointsViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_tree_points, null) as LinearLayout
        binding = PagerBinding2(root, root.findViewById<Toolbar>(R.id.tree_points_toolbar), root.findViewById<ViewPager2>(R.id.tree_points_pager))
        setContentView(binding.root)
        setToolbar(binding.toolbar, R.string.nav_bar_title_points_record, ToolbarStyle.V2)
        binding.pager.adapter = pages
        binding.pager.registerOnPageChangeCallback(PagerScrollListener(this))
        viewModel.pages.observe(this) { page -> page.consume()?.let { (index, state) -> pages.show(index, state) } }
        viewModel.itemCache(0, false)
    }

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        private val states = HashMap<Int, Any>()

        fun show(index: Int, state: Any) {
            states[index] = state
            notifyItemChanged(index)
        }

        override fun getItemCount(): Int = viewModel.periodLabels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
            PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.tree_points_page, parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.label.text = viewModel.periodLabels[position]
            holder.message.visibility = View.GONE
            when (val state = states[position]) {
                null -> holder.records.showLoadingPlaceholders()
                is TreePointHistoryList -> holder.records.setItems(state.historyList.map { TreePointHistoryItem(it) })
                else -> {
                    holder.records.clearItems()
                    holder.message.setText(if (state == EmptyTreePointList) R.string.tree_points_empty else R.string.tree_points_error)
                    holder.message.visibility = View.VISIBLE
                }
            }
        }
    }

    private inner class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.tree_points_period)
        val message: TextView = view.findViewById(R.id.tree_points_message)
        val records = PointHistoryAdapter2(PointHistoryListener(this@TreePointsActivity))

        init {
            view.findViewById<RecyclerView>(R.id.tree_points_records).apply {
                layoutManager = LinearLayoutManager(view.context)
                adapter = records
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, TreePointsActivity::class.java)
    }
}
