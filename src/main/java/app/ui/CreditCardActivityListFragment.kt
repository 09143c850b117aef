/*
 * Shows a list of credit-card activities in a RecyclerView, picking registered or unregistered
 * data by the list type read from the fragment arguments. A view model shared with the host
 * activity supplies the state LiveData. An empty state or a status-code state hides the list and
 * fills the footer, and a list model fills the adapter. When onResume finds no state yet, it sets
 * the view model's loading flag so the next rendered state also logs a screen view and calls the
 * broadcast listener; if a state already exists, onResume does this at once.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvario.mymobione.data.ActivityInfo
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.home.creditcard.activity.CreditCardActivityListType

class CreditCardActivityListFragment : BaseFragment2() {

    companion object {
        val defaultHolder get() = this

        /** A page of the campaigns list for [type] (the pager's). */
        fun trackActivity(type: CreditCardActivityListType) = CreditCardActivityListFragment().apply {
            // The argument's name is a hidden string.
            arguments = Bundle().apply { putSerializable("", type) }
        }

        /**
         * Lets outside code reach the private trackActivity of a given fragment.
         */
        fun deliverActivityClick(fragment: CreditCardActivityListFragment, index: Int, item: ActivityInfo) =
            fragment.trackActivity(index, item)


        // Decoded at class load
        private val logTag: String = run {
            // Both shorts are derived from HashSeed at runtime, so the result depends on that seed
            // as well as on the constants.
            val shift = (HashSeed.value() xor (0x5efefdf4 xor 0xa1012705.toInt())).toShort()
            val offset = (HashSeed.value() xor (0x547e40ce xor 0xab81988a.toInt())).toShort()
            val out = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val codec = CharCodec.forCodePoint(cp)
                // Each code point is lowered by shift plus its position plus offset, so the same
                // input character at different positions gives different outputs.
                out[i] = codec.fromValue(codec.toValue(cp) - (shift + i) - offset)
                i++
            }
            // out is sized by the source length in chars, but i counts code points, so only the
            // filled first i slots are turned into the string.
            String(out, 0, i)
        }
    }

    /**
     * Created with the fragment itself, and the click handler keeps a reference to it.
     */
    private val adapter: MixedItemAdapter = MixedItemAdapter(ActivityClickHandler(this))

    /**
     * Lazy, so the arguments are read on first use rather than at construction; a missing or
     * non-matching argument falls back to UNREGISTERED.
     */
    private val listTypeLazy = lazy {
        (arguments?.get(
            // Decoded argument key
            run {
                val shift = (BuildSeed.value() xor (0x6d777970 xor 0x6d77331a)).toShort()
                val out = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = CharCodec.forCodePoint(cp)
                    // The key cycles through KeyTable.VALUES by position modulo its size, so an
                    // empty table would throw on the first code point.
                    val key = KeyTable.VALUES[i % KeyTable.VALUES.size]
                    out[i] = codec.fromValue(codec.toValue(cp) - (key.toInt() xor (shift + i)))
                    i++
                }
                String(out, 0, i)
            }
        ) as? CreditCardActivityListType)
            ?: CreditCardActivityListType.UNREGISTERED
    }

    private val viewModelLazy = lazy {
        // Scoped to the activity, so every fragment in it shares one view model and one loading
        // flag; requireActivity throws if the fragment is not attached.
        ViewModelProvider(requireActivity()).get(
            ActivityInfoViewModel::class.java
        )
    }

    private val listType
        get() = listTypeLazy.value

    private val viewModel
        get() = viewModelLazy.value

    /**
     * Evaluated on each access, but listType is fixed after its first read, so it always yields
     * the same LiveData.
     */
    private val stateData: LiveData<AbstractBase>
        get() = if (isUnregistered()) {
            viewModel.unregisteredStateLiveData
        } else {
            viewModel.registeredStateLiveData
        }

    /**
     * Set in onCreateView; any use before then throws.
     */
    private lateinit var binding: ListBinding3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = LayoutBinders2.inflateActivityList(
        inflater
    ).run {
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeState()
    }

    override fun onResume() {
        super.onResume()
        // A state already present means no new emission may come, so the screen view is logged now
        // instead of waiting for renderState.
        stateData.value?.apply {
            showResultDialog(this)
        } ?: run {
            viewModel.loading = true
        }
    }

    private fun setupRecyclerView() = binding.run {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CreditCardActivityListFragment.context)
            adapter = this@CreditCardActivityListFragment.adapter
            addItemDecoration(BottomSpacingDecoration())
        }
        // Two placeholder rows stay visible until the first state arrives.
        adapter.setItems(listOf(Placeholder16, Placeholder16))
    }

    /**
     * Tied to the view lifecycle, so the observer is dropped when the view is destroyed and gets
     * the current value again when a new view starts.
     */
    private fun observeState() = stateData.observe(viewLifecycleOwner) {
        renderState(it)
    }

    private fun renderState(g: AbstractBase) = binding.run {
        // Seed-derived value used for every view this method hides.
        val hiddenVisibility = ScreenSeed.value() xor 0x342405df
        when {
            // Compared by equality with EMPTY; any other NoneState5 matches no branch and leaves
            // the views unchanged.
            g == NoneState5.EMPTY -> {
                // Footer message
                val messageId = if (isUnregistered()) 0x7f120070 else 0x7f120071
                recyclerView.visibility = hiddenVisibility
                footer.showMessageOnly(getString(messageId))
            }

            g is StatusCodeWrapper3 -> {
                recyclerView.visibility = hiddenVisibility
                footer.showValidationError(g.statusCode)
            }

            g is ActivityListModel -> {
                // Display list
                adapter.setItems(
                    if (isUnregistered()) {
                        // Unregistered and registered lists use different row types,
                        // ActivityInfoWrapper and ActivityInfoItem.
                        g.activities.map {
                            ActivityInfoWrapper(it)
                        }
                    } else {
                        g.activities.map {
                            ActivityInfoItem(it)
                        }
                    }
                )
                footer.visibility = hiddenVisibility
                recyclerView.visibility = View.VISIBLE
            }
        }

        // Dialog
        if (viewModel.loading) {
            showResultDialog(g)

            // Cleared after one call, so each onResume that found no state produces at most one
            // tracking pass.
            viewModel.loading = false
        }
    }

    private fun showResultDialog(g: AbstractBase) {
        // The label is a computed string for NoneState5 and the activity count for a list, for
        // example 3 activities give "3"; a status-code state returns before any logging or
        // broadcast.
        val index = when (g) {
            is NoneState5 -> {
                val mask = (ScreenSeed.value() xor (0x36176b95 xor 0x429982e4 xor 0x748ee8c3)).toShort()
                val step = (ScreenSeed.value() xor (DeviceSeed.value() xor 0x5a65be1c)).toShort()
                val out = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = CharCodec.forCodePoint(cp)
                    // Each code point is lowered by its position times step, xored with mask.
                    out[i] = codec.fromValue(codec.toValue(cp) - ((i * step) xor mask.toInt()))
                    i++
                }
                String(out, 0, i)
            }

            is StatusCodeWrapper3 -> return

            is ActivityListModel -> g.activities.size.toString()
        }

        // Event Tracking
        val screenName = if (isUnregistered()) {
            StringDecoder.decode(
                "",
                (VersionSeed.value() xor (0x44ffb1df xor 0x44ff93bd)).toShort(),
                (VersionSeed.value() xor (0x2184ceee xor 0x3077418f xor 0x11f3b3f1)).toShort()
            )
        } else {
            val mask = (ThemeSeed.value() xor (LocaleSeed.value() xor 0x4a991a01)).toShort()
            val step = (ThemeSeed.value() xor (0x30462f09 xor 0x30461ace)).toShort()
            val out = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val codec = CharCodec.forCodePoint(cp)
                // Here the position-based term is added rather than subtracted.
                out[i] = codec.fromValue(((i * step) xor mask.toInt()) + codec.toValue(cp))
                i++
            }
            String(out, 0, i)
        }
        AnalyticsTracker.getInstance().logScreenView(
            this,
            screenName,
            label = index
        )
        // Runs only after the screen view has been logged.
        if (isUnregistered()) {
            BroadcastListener.getInstance().openWalletPage()
        } else {
            BroadcastListener.getInstance().openSecurityQuestions()
        }
    }

    private fun trackActivity(
        index: Int,
        item: ActivityInfo
    ) {
        // Any type other than REGISTERED is treated as not registered here.
        val registered = listType == CreditCardActivityListType.REGISTERED

        // The notification state is set before the click is logged.
        BroadcastListener.getInstance().setNotificationState(
            item.name,
            registered,
            index
        )
        (if (registered) {
            GASource.CreditCardLoggedActivity
        } else {
            GASource.CreditCardUnloggedActivity
        }).let {
            AnalyticsTracker.getInstance().logActivityClick(
                it,
                item.name,
                index
            )
        }
    }

    private fun isUnregistered() = listType == CreditCardActivityListType.UNREGISTERED
}
