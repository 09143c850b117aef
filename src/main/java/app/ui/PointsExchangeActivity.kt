/*
 * The activity shows a grid of exchangeable items for one fixed point type and acts as the view
 * side of a presenter that it receives through setPresenter. onCreate either forwards to another
 * toolbar screen when the remote config turns points off, or inflates the layout, sets up the
 * toolbar and header, and constructs an ExchangePresenter with itself. The presenter is asked to
 * reload on every onResume and after a sort is picked. It calls back into the show and hide
 * methods, which switch the header between shimmer, message and divider states and fill the list.
 * Screens started for a result can close this one through onActivityResult.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.ExchangeItem
import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.eventbus.bonus.EnumSortingType
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource
import com.garvario.mymobione.utils.MyRewardsDataRepository
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import com.garvario.mymobione.R

class PointsExchangeActivity : AppBaseActivity(), ExchangeView {

    /**
     * Filled only through setPresenter, and every use goes through a safe call, so reload requests
     * do nothing until a presenter has been set.
     */
    private var presenter: ContextActionListener? = null
    private lateinit var binding: ToolbarListBinding
    /**
     * Fixed point type passed to every header call, so shimmer, message and divider states all
     * show the same balance.
     */
    private val pointType: PointType = PointType.C_FPC
    /**
     * Created on the first showItems call; while it is null, the list and sort button have not
     * been wired yet.
     */
    private var adapter: ExchangeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On this path the activity finishes before binding is assigned, so no method that reads
        // binding may run afterwards.
        if (!MyRewardsDataRepository.remoteConfig.usePoints) {
            val factory = ToolbarActivity2
            val context = this
            val intent = factory.buildToolbarIntent(
                context,
                LaunchKeys.base() xor (0x44554239 xor 0x612291ff)
            )
            // launch guard; its failures are ignored
            try {
                LaunchGuard.check()
            } catch (e: Exception) {
            }
            startActivity(intent)
            // Finishing right after the launch keeps this screen out of the back stack.
            finish()
            return
        }
        binding = ViewBinders8.inflateAndAttachF(layoutInflater, null, false)
        // This local copy shadows the property for the rest of onCreate.
        val binding = binding
        setContentView(binding.root)
        val toolbar: Toolbar = binding.toolbar

        setToolbar(toolbar, TitleKeys.base() xor 0xE4920FA3.toInt(), ToolbarStyle.V2)

        // The instance is not kept here; the presenter field changes only when setPresenter is
        // called.
        ExchangePresenter(this)
        configureSwitch()
    }

    /**
     * The header starts inactive, with a fixed subtitle resource and a shimmer, until the
     * presenter reports points.
     */
    private fun configureSwitch() {
        val header = binding.searchBinding
        header.setActive(false)
        header.setSubtitle(0x7f1201c3)
        header.showShimmer(pointType)
    }

    override fun showContent() {
        val first = CipherKeys.base() xor 0xB566A6D5.toInt()
        val second = ShiftKeys.base() xor 0x5e44e93
        // toShort().toInt() keeps only the low 16 bits, sign-extended, so a value of 0x1FFFF
        // becomes -1.
        val key1 = (LaunchKeys.base() xor first).toShort().toInt()
        val key2 = (LaunchKeys.base() xor second).toShort().toInt()
        // builds the page argument from its encoded form
        val chars = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forChar(code)
            // Each character is shifted by (index * key2) xor key1, so the same input character
            // gives different output at different positions.
            chars[index] = codec.encode(((index * key2) xor key1) + codec.decode(code))
            index++
        }
        val context = this
        // The rebuilt text is passed to the started screen as a string extra.
        val intent = OrcaUpgradeHelper.createIntentWithStringExtra(context, String(chars, 0, index))
        val requestCode = RequestKeys.base() xor 0x37945149
        try {
            LaunchGuard.check()
        } catch (e: Exception) {
        }
        startActivityForResult(intent, requestCode)
    }

    override fun openMemberBinding() {
        val activity = this
        val intent = MemberBindingActivity.createIntent(
            activity,
            TreePointSource.FPCconversion_view,
            TreePointsMemberBindingSource.card,
            RequestKeys.base() xor 0x48865833
        )
        try {
            LaunchGuard.check()
        } catch (e: Exception) {
        }
        // The intent is started with requestCodeFirst (0x788), not the code handed to
        // createIntent.
        startActivityForResult(intent, requestCodeFirst)
    }

    /**
     * Lists the sort labels from resources with the current sort checked, and records and applies
     * the chosen one.
     */
    private fun showPointTypeDialog() {
        val array = resources.getStringArray(R.array.points_sorting_menu)
        val builder = AlertDialog.Builder(this)
        builder.setSingleChoiceItems(
            /* items */ array,
            /* checkedItem */ ExchangeSorter.defaultSort.type
        ) { dialog, which ->
            val type: EnumSortingType? = EnumSortingType.getType(which)
            // Labels go to both trackers only when the picked index maps to a known sorting type.
            if (type != null) {
                val tracker = ExchangeTracker.getInstance()
                val value = array[which]
                tracker.setSortLabel(value)
                val reporter = EventReporter.getInstance()
                val value2 = array[which]
                reporter.setSortName(value2)
            }
            // This assignment runs even when type is null, so an unmapped index clears the stored
            // sort.
            ExchangeSorter.defaultSort = type
            // Reloading through the presenter makes the new sort take effect at once.
            presenter?.onContextAttached(this)
            dialog.dismiss()
        }.setNegativeButton(
            /* textId */ R.string.dialog_button_cancel
        ) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after the screens started for a result
        // close, so the points and list are refreshed each time.
        presenter?.onContextAttached(this)
        val tracker = ExchangeTracker.getInstance()
        tracker.trackPageView(this, null, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A non-OK result for this request closes the screen; an OK result keeps it open.
        if (requestCode == (LaunchKeys.base() xor 0x5a65d5b2)) {
            if (resultCode != RESULT_OK) {
                finish()
            }
        } else if (requestCode == requestCodeSecond) {
            // For requestCodeSecond (0x886), the screen closes whenever the repository flag is
            // set, whatever the result code.
            if (OrcaMemberRepository.shouldFulfill) {
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showPointsLoading() {
        binding.searchBinding.showShimmer(pointType)
    }

    override fun showMessage(message: String) {
        // The loaded flag is true while a message is shown, and hideLoading sets it back to false.
        EventReporter.getInstance().setPointsLoaded(true)
        binding.searchBinding.show(pointType, message)
    }

    override fun hideLoading() {
        EventReporter.getInstance().setPointsLoaded(false)
        binding.searchBinding.showWithDividers(pointType)
    }

    override fun showItems(list: List<ExchangeItem>) {
        // One-time setup: a fixed-size two-column grid and a visible sort button; later calls only
        // replace the items.
        if (adapter == null) {
            val exchangeAdapter = ExchangeAdapter(ExchangeItemClickHandler(this))
            adapter = exchangeAdapter
            exchangeAdapter.setCategory(
                LabelDecoder.decode("", (LabelKeys.base() xor 0x3592).toShort())
            )
            val view = binding.itemList
            view.setHasFixedSize(true)
            view.adapter = adapter
            view.layoutManager = GridLayoutManager(this, 2)
            val sortButton = binding.avatarImage
            sortButton.visibility = View.VISIBLE
            sortButton.setOnClickListener { showPointTypeDialog() }
        }
        // Each call hands the whole new list to the adapter.
        adapter?.setItems(list)
    }

    override fun showEmpty() {
        binding.statusBinding.showEmpty()
    }

    override fun showStatusError(code: MMOStatusCode) {
        binding.statusBinding.showCodeAndMessage(code)
    }

    override fun showLoading() {
        showProgressBar(false)
    }

    /**
     * Same progress bar as showLoading.
     */
    override fun showLoading2() = showLoading()

    override fun dismissLoading() {
        dismissProgressBar()
    }

    override fun setPresenter(presenter: ContextActionListener?) {
        this.presenter = presenter
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // touches are recorded only while both flags, looked up by reflection, are unset
        synchronized(TouchRecorder::class.java) {
            val className = ClassNameDecoder.decode(
                "",
                (ReflectionKeys.base() xor 0x489f).toShort(),
                (ReflectionKeys.base() xor 0x860).toShort()
            )
            val fieldKey = (TitleKeys.base() xor 0x1ee3).toShort().toInt()
            val chars = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forChar(code)
                val decoded = codec.decode(code)
                val shifts = CipherTables.SHIFTS
                val shift = shifts[index % shifts.size].toInt()
                val mixed = fieldKey + index
                chars[index] = codec.encode(decoded - (shift xor mixed))
                index++
            }
            val fieldName = String(chars, 0, index)
            var flag: Any? = null
            try {
                val holder = Class.forName(className)
                // 0 != 0 is always false, so getDeclaredField is used, which finds fields declared
                // on that class, including private ones, but not inherited ones.
                val field: Field = if (0 != 0) {
                    holder.getField(fieldName)
                } else {
                    holder.getDeclaredField(fieldName)
                }
                // Needed so that get(null) can read a non-public static field.
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(flag as AtomicBoolean).get()) {
                val holderName = HolderClassDecoder.decode(
                    "",
                    (CipherKeys.base() xor 0x2cab).toShort()
                )
                val holderFieldName = FieldNameDecoder.decode(
                    "",
                    (CipherKeys.base() xor 0x1e6b).toShort()
                )
                var secondFlag: Any? = null
                try {
                    val holder = Class.forName(holderName)
                    val field: Field = if (0 != 0) {
                        holder.getField(holderFieldName)
                    } else {
                        holder.getDeclaredField(holderFieldName)
                    }
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    // The recorder receives the raw event, which may be null.
                    TouchRecorder.record(ev)
                }
            }
        }
        // The event is always passed on to the normal dispatch, whether or not it was recorded.
        return super.dispatchTouchEvent(ev)
    }

    companion object {

        /**
         * Request code 0x788, used by openMemberBinding.
         */
        private val requestCodeFirst = 0x788

        /**
         * Request code 0x886, which onActivityResult checks against the repository flag.
         */
        private val requestCodeSecond = 0x886
    }
}
