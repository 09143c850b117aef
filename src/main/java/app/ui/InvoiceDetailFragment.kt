/*
 * Shows one invoice's details. A factory stores the invoice number, time and prize list in the
 * fragment arguments, and onViewCreated reads them back, shows a loading state and hands the two
 * strings to the presenter's openLink. The presenter answers through the InvoiceView2 callbacks:
 * showInvoiceDetail fills the seller header, prize chips and product list, showErrorView shows a
 * status code, and showInvoiceMessage forwards a message. showContent switches between the error
 * header and the detail panel, and it dismisses the loading state first. The binding exists only
 * between onCreateView and onDestroyView, so callbacks check activity and binding4 before touching
 * views.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.InvoiceDetail
import com.garvario.mymobione.data.response.invoice.InvoiceDetailProduct
import com.garvario.mymobione.data.response.invoice.InvoicePrize
import com.garvario.mymobione.data.response.invoice.PrizeType

class InvoiceDetailFragment : BaseFragment2(), InvoiceView2 {

    companion object {
        private val argKeyA: String
        private val argKeyB: String
        private val argKeyC: String

        /**
         * Each argument key is computed once, when the class loads, from a mask and a seed;
         * newInstance writes under these keys, so they are ready before any instance is built.
         */
        init {
            val maskA = (1948122938.inv() and 0x741d9cee) or (1948097774.inv() and 0x741dff3a)
            val seedA = RandomSource3.nextInt3()
            argKeyA = ShortKeyDecoder.decode("", ((maskA.inv() and seedA) or (seedA.inv() and maskA)).toShort())

            val maskB = (1736116932.inv() and 0x677b41b3) or (1736130995.inv() and 0x677b0ac4)
            val seedB = SplitMixRandom.nextInt()
            val keyB = ((seedB or maskB) and (seedB.inv() or maskB.inv())).toShort().toInt()
            val codesB = IntArray("".length)
            val readerB = CodePointReader("")
            var countB = 0
            // Each code point is mapped through its codec, shifted by three times the key plus its
            // index, and mapped back.
            while (readerB.hasNext()) {
                val codePoint = readerB.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                codesB[countB] = codec.fromCode(keyB + keyB + keyB + countB + codec.toCode(codePoint))
                countB++
            }
            argKeyB = String(codesB, 0, countB)

            val maskC = (1254510120.inv() and 0x289b4877) or (681265271.inv() and 0x4ac64e28)
            val keyC = (NativeSeedHolder.intSeed() xor (((-1650263620).inv() and maskC) or (maskC.inv() and 0x9da2f9bc.toInt()))).toShort().toInt()
            val codesC = IntArray("".length)
            val readerC = CodePointReader("")
            var countC = 0
            // This is the same walk as above, but it subtracts three times the key plus the index
            // from each code.
            while (readerC.hasNext()) {
                val codePoint = readerC.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                codesC[countC] = codec.fromCode(codec.toCode(codePoint) - (keyC + keyC + keyC + countC))
                countC++
            }
            argKeyC = String(codesC, 0, countC)
        }

        /**
         * Builds the fragment with the invoice number, time and prizes in its arguments; the
         * prizes are typed as Parcelable so the list can be stored in the Bundle.
         */
        fun newInstance(invoiceNumber: String, invoiceTime: String, prizes: ArrayList<Parcelable>) = InvoiceDetailFragment().apply {
            arguments = Bundle().apply {
                putString(argKeyA, invoiceNumber)
                putString(argKeyB, invoiceTime)
                putParcelableArrayList(argKeyC, prizes)
            }
        }

    }

    /**
     * Non-null view of binding4; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = binding4!!

    private var binding4: PanelBinding4? = null
    private var presenter: ExternalLinkOpener? = null
    /**
     * Replaced from the arguments in onViewCreated; bindPrizes removes the MR prize from this list
     * in place.
     */
    private var prizes = arrayListOf<InvoicePrize>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding4 = LayoutBindings3.inflateAndAdd(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // the presenter registers itself through setPresenter
        InvoicePresenter(this)

        // The strings default to empty and the prize list to an empty list when missing, so a
        // partly filled bundle still reaches openLink.
        arguments?.let { bundle ->
            val firstArg = bundle.getString(SeedKeyDecoder.decode("", (RandomSource.getSeedInt() xor (((-78592826).inv() and 0x4af50be) or (78598334.inv() and 0xfb50c4c6.toInt()))).toShort()), "")
            val firstMask = RandomSource4.nextInt() xor (0x5084a795 xor 0xae1116a)
            val secondMask = RandomSource3.nextInt3() xor (0x6af1294b xor 0x5d653d09)
            val secondSeed = RandomSource3.nextInt3()
            val secondKey = PairKeyDecoder.decode("", ((secondSeed or firstMask) and (secondSeed.inv() or firstMask.inv())).toShort(), (RandomSource3.nextInt3() xor secondMask).toShort())
            val secondArg = bundle.getString(secondKey, "")
            val listMask = (0x4f4ecdb9 or 0xb0b10bfe.toInt()) and (1330564537.inv() or (-1330574338).inv())
            val listSeed = RandomSource.getSeedInt()
            this.prizes = bundle.getParcelableArrayList<InvoicePrize>(DualKeyDecoder.decode("", ((listMask.inv() and listSeed) or (listSeed.inv() and listMask)).toShort(), (RandomSource.getSeedInt() xor (0xfb265fa xor 0xf04dee7c.toInt())).toShort())) ?: arrayListOf()
            // Without an attached activity nothing is requested, and the loading state is not
            // shown.
            activity?.let { activity ->
                this.showLoading()
                this.presenter?.openLink(activity, firstArg, secondArg)
            }
        } ?: run {
            // With no arguments there is nothing to look up, so the error view is shown with a
            // status code built from a computed value.
            this.showErrorView(MMOStatusCode(null, null, RandomSource3.nextInt3() xor ((0x7c26612f or 0x4bb238e3) and (2082890031.inv() or 1269971171.inv())), null))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding here makes later presenter callbacks return early instead of
        // touching a destroyed view.
        binding4 = null
    }

    override fun showInvoiceDetail(invoiceNo: String, detail: InvoiceDetail) {
        activity ?: return

        // This runs before the binding check, so the loading state is dismissed even when the view
        // is gone.
        this.showContent(false)
        binding4 ?: return

        binding.footerView.titleText.text = invoiceNo
        binding.footerView.subtitleText.text = detail.sellerName
        // A blank seller address hides the header row by setting a computed visibility value,
        // rather than filling in an empty line.
        if (detail.sellerAddress.isBlank()) {
            binding.footerView.headerLayout.visibility = RandomSource.getSeedInt() xor 0xfa1bf723.toInt()
        } else {
            binding.footerView.actionText.text = detail.sellerAddress
        }
        binding.footerView.countText.text = detail.time

        this.bindPrizes()
        this.showProducts(detail.validAmount, detail.list)
    }

    override fun showErrorView(statusCode: MMOStatusCode) {
        activity ?: return

        this.showContent(true)

        // Uses binding4 directly, so a destroyed view is skipped without throwing.
        binding4?.headerView?.showCodeAndMessage(statusCode)
    }

    /**
     * Sends the message through the shared dispatcher under a tag string that is built code point
     * by code point.
     */
    override fun showInvoiceMessage(message: String) {
        val dispatcher = MessageDispatcher.getInstance()
        val stepMask = RandomSource3.nextInt3() xor ((396253741.inv() and 0x200a6dc7) or (537554375.inv() and 0x179e5a2d))
        val offset = (RandomSource2.nextInt2() xor (0x48b0dfc3 xor 0x48b0df2d)).toShort().toInt()
        val stepSeed = RandomSource2.nextInt2()
        val step = ((stepSeed or stepMask) and (stepSeed.inv() or stepMask.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Each code is shifted by offset xor (index * step); with step 2, for example, index 2
            // uses offset xor 4.
            val shift = count * step
            codes[count] = codec.fromCode(((offset.inv() and shift) or (shift.inv() and offset)) + codec.toCode(codePoint))
            count++
        }
        dispatcher.send(String(codes, 0, count), message)
    }

    /**
     * Until this runs, presenter stays null and openLink is skipped, which is why the presenter is
     * constructed before the arguments are read.
     */
    override fun setPresenter(presenter: ExternalLinkOpener) {
        this.presenter = presenter
    }

    /**
     * Only the first prize with isMRPrize set goes to the separate MR slot; it is then removed so
     * it is not drawn again as a chip.
     */
    private fun bindPrizes() {
        prizes.find { prize ->
            prize.isMRPrize
        }?.let { prize ->
            this.showMrPrize(prize)
            prizes.remove(prize)
        }

        // Every prize except the last gets a right margin; with three prizes, indices 0 and 1 get
        // it and index 2 does not.
        prizes.forEachIndexed { index, prize ->
            this.addPrizeView(index != prizes.size - 1, prize.prizeType, prize.name)
        }
    }

    /**
     * Makes the MR footer row visible and puts the prize name in it.
     */
    private fun showMrPrize(prize: InvoicePrize) {
        binding.footerView.footerLayout.visibility =
            ViewHelper.toVisibility(true)
        binding.footerView.emptyText.text = prize.name
    }

    private fun addPrizeView(needMargin: Boolean, prizeType: PrizeType, name: String) {
        // Without a context, no view is added and the method returns.
        context?.let { context ->

            val textView = TextView(context, null, 0, (0x660b0c18 or 0x19180d7e) and (1712000024.inv() or 421006718.inv()))
            val sizeSeed = RandomSource.getSeedInt()
            val sizeMask = (1954325703.inv() and 0x7198ac12) or (1905830930.inv() and 0x747ca4c7)
            // Width and height share the same computed value.
            val viewSizeInPix = (sizeSeed or sizeMask) and (sizeSeed.inv() or sizeMask.inv())
            val params = LinearLayout.LayoutParams(viewSizeInPix, viewSizeInPix)

            if (needMargin) {
                // The margin goes on the right side only, separating this chip from the next one.
                params.setMargins(0, 0, ViewHelper.dipToPixels(context, Float.fromBits(0x3b49ecff xor 0x95ca42 xor 0x7adc26bd)), 0)
            }

            val verticalPadding =
                dpToPx(
                    context,
                    Float.fromBits(RandomSource2.nextInt2() xor 0x74a405db)
                )
            val horizontalPadding =
                dpToPx(
                    context,
                    Float.fromBits((0x2c396795 or 0x6cf96795) and (741959573.inv() or 1828284309.inv()))
                )

            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            textView.layoutParams = params
            // The background comes from the prize type, so each type shows its own drawable.
            textView.background = ContextCompat.getDrawable(
                context,
                prizeType.drawableResourceId
            )
            textView.text = name
            binding.footerView.listLayout.addView(textView)
        } ?: return
    }

    /**
     * Thin wrapper over ViewHelper.dipToPixels.
     */
    private fun dpToPx(context: Context, dp: Float): Int {
        return ViewHelper.dipToPixels(context, dp)
    }

    private fun showProducts(validAmount: String, list: ArrayList<InvoiceDetailProduct>) {

        // A blank product is inserted at the start and at the end of the passed list itself, so
        // three products become five adapter rows.
        list.add(0, InvoiceDetailProduct("", "", ""))
        list.add(list.size, InvoiceDetailProduct("", "", ""))

        // requireActivity throws when the fragment is detached; showInvoiceDetail has already
        // returned in that case.
        val dividerDrawable = ContextCompat.getDrawable(requireActivity(), 0x764d27bf xor 0x94526c7)

        binding.footerView.recyclerView.run {
            addItemDecoration(DividerItemDecoration(dividerDrawable))
            // Products use a layout manager that does not scroll inside the detail panel.
            layoutManager = NonScrollingLayoutManager(activity)
            adapter = InvoiceDetailAdapter(validAmount, list)
        }
    }

    private fun showContent(isError: Boolean) {
        dismissLoading()
        binding4 ?: return

        // When isError is true, the error header is shown and the detail panel gets a computed
        // visibility; when false, the header is hidden and the panel is shown.
        if (isError) {
            binding.headerView.show()
            val hiddenSeed = RandomSource.getSeedInt()
            val hiddenMask = ((-1596316502).inv() and 0x5ac1d389) or (1522652041.inv() and 0xa0da24aa.toInt())
            binding.footerView.root.visibility = (hiddenSeed or hiddenMask) and (hiddenSeed.inv() or hiddenMask.inv())
        } else {
            binding.headerView.hide()
            binding.footerView.root.visibility = View.VISIBLE
        }
    }
}
