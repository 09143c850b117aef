/*
 * Binds one credit-card row in a RecyclerView from a CardInfoHolder and sends taps to an
 * ActivityInfoCallback. bind first resets the click listener and reattaches it according to the
 * card's open status. It then fills the cover image and subtitle, the status title, and the point
 * area. updateVisibility hides the whole point area before exactly one of the points block, a
 * status message or the notice layout is shown again, so a recycled row keeps nothing from its
 * previous card. The holder subtype and the agreement type decide which branch runs.
 */
package app.ui

import android.view.View
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.creditcard.CreditCardOpenStatus
import com.garvario.mymobione.data.response.creditcard.FPCAgreementType
import com.garvario.mymobione.home.creditcard.CardInfo
import com.garvario.mymobione.home.creditcard.CardPoint
import androidx.recyclerview.widget.RecyclerView

class CreditCardViewHolder(private val binding: CardItemBinding9) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Used for UNOPEN_AVAILABLE cards and passes true. onCardActionClick passes false for
         * UNOPEN_UNAVAILABLE cards, so the callback tells the two cases apart only by that flag.
         */
        private fun onOpenCardClick(
            actionCallback: ActivityInfoCallback,
            data: CardInfoHolder,
            v: View?
        ) {
            actionCallback.onDataChanged(true, data)
        }

        /**
         * Runs only for OPENED cards. A CardAgreement with an UNDEFINE agreement reports onEmpty
         * and stops, and a CardInfoItem does nothing. Any other holder, including agreements of
         * other types, reaches onDataRemoved.
         */
        private fun handleCardClick(data: CardInfoHolder, actionCallback: ActivityInfoCallback, v: View?) {
            when (data) {
                is CardAgreement -> {
                    val type = data.getAgreementType()
                    if (type === FPCAgreementType.UNDEFINE) {
                        actionCallback.onEmpty()
                        return
                    }
                }
                is CardInfoItem -> return
                else -> Unit
            }
            actionCallback.onDataRemoved(data)
        }

        private fun onCardActionClick(
            actionCallback: ActivityInfoCallback,
            data: CardInfoHolder,
            v: View?
        ) {
            actionCallback.onDataChanged(false, data)
        }
    }

    fun bind(data: CardInfoHolder, actionCallback: ActivityInfoCallback) {

        setupClickListener(data, actionCallback)
        val isPersonalCard = data is CardInfoItem
        bindCardImage(isPersonalCard, data.cardInfo)
        bindStatus(data)
        bindCardPoint(data)

    }

    private fun setupClickListener(data: CardInfoHolder, actionCallback: ActivityInfoCallback) {
        // The holder is reused across rows, so the old listener is cleared first. If the open
        // status matches none of the branches below, the row stays unclickable.
        binding.root.setOnClickListener(null)

        when (data.cardInfo.openStatus) {
            CreditCardOpenStatus.OPENED -> binding.root.setOnClickListener {
                handleCardClick(data, actionCallback, it)
            }

            CreditCardOpenStatus.UNOPEN_AVAILABLE -> binding.root.setOnClickListener {
                onOpenCardClick(actionCallback, data, it)
            }

            CreditCardOpenStatus.UNOPEN_UNAVAILABLE -> binding.root.setOnClickListener {
                onCardActionClick(actionCallback, data, it)
            }

            else -> return
        }
    }

    // 卡片圖片 & 描述
    private fun bindCardImage(isPersonalCard: Boolean, cardInfo: CardInfo) {
        // The placeholder drawable is shown until the cover URL has loaded.
        ViewBinders14.getGlideRequests(itemView.context).load(cardInfo.coverUrl).placeholder(R.drawable.card_placeholder)
                .into(binding.iconLeft)

        // CardInfoItem rows get the fixed other-info subtitle and hide the actions. Every other
        // holder shows the card name and the last four digits.
        if (isPersonalCard) {
            binding.subtitleText.setText(R.string.my_card_other_info)
            binding.actionsLayout.visibility = View.GONE
        } else {
            binding.subtitleText.text = cardInfo.name
            binding.priceText.text = cardInfo.getTheLastFourNumber()
            binding.actionsLayout.visibility = View.VISIBLE
        }
    }

    // 卡片狀態
    private fun bindStatus(cardInfo: CardInfoHolder) {
        // Unopened cards, available or not, always get the coming title, whatever their agreement.
        // Only otherwise does an UNDEFINE agreement show the applying title.
        if (
                cardInfo.cardInfo.openStatus == CreditCardOpenStatus.UNOPEN_AVAILABLE ||
                cardInfo.cardInfo.openStatus == CreditCardOpenStatus.UNOPEN_UNAVAILABLE
        ) {
            binding.titleText.text = itemView.context.getString(R.string.floating_card_coming)
            binding.titleText.visibility = View.VISIBLE
        } else if (cardInfo is CardAgreement) {
            if (cardInfo.getAgreementType() === FPCAgreementType.UNDEFINE) {
                binding.titleText.text = itemView.context.getString(R.string.floating_card_applying)
                binding.titleText.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.GONE
            }
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    // 卡點資訊
    private fun bindCardPoint(cardInfo: CardInfoHolder) {
        val info = cardInfo.cardInfo
        val cardPoint = info.getCardPoint()

        // Coming-soon rows hide the right icon and, further down, show only the coming_soon
        // message.
        val isComingSoon = cardInfo is ComingSoonCardItem

        if (isComingSoon) {
            binding.iconRight.visibility = View.GONE
        } else {
            binding.iconRight.setImageResource(cardPoint.drawableId)
            binding.iconRight.visibility = View.VISIBLE
        }

        binding.countText.setText(cardPoint.name)

        // Must run before the branches below, because each branch re-shows just the one view it
        // needs.
        updateVisibility()

        if (isComingSoon) {
            showMessage(R.string.coming_soon)
        } else if (cardInfo is CardAgreement) {
            val status = cardInfo.getAgreementType()
            // UNDEFINE and any agreement type not listed here fall through to showNotice.
            when (status) {
                FPCAgreementType.CUSTOMER -> bindPoints(info.isPrimary, cardPoint)
                // A PROCESSING agreement on an OPENED card shows my_card_processing. On any other
                // open status it shows my_card_invalid.
                FPCAgreementType.PROCESSING -> if (info.openStatus == CreditCardOpenStatus.OPENED) {
                    showMessage(R.string.my_card_processing)
                } else {
                    showMessage(R.string.my_card_invalid)
                }

                // This is the reverse of the points case: a non-primary applicant card gets
                // without_point, and a primary one gets invalid.
                FPCAgreementType.APPLICANT -> if (!info.isPrimary) {
                    showMessage(R.string.my_card_without_point)
                } else {
                    showMessage(R.string.my_card_invalid)
                }

                FPCAgreementType.BIZ -> showMessage(R.string.my_card_unsupported)
                else -> showNotice()
            }
        } else {
            bindPoints(info.isPrimary, cardPoint)
        }
    }

    /**
     * z carries the card's isPrimary flag. When displayPoint returns text, the content block shows
     * that text and the unit. When it returns null, a primary card shows the notice layout and a
     * secondary card shows the without-point message.
     */
    private fun bindPoints(z: Boolean, cardPoint: CardPoint) {
        val dataDisplay = cardPoint.displayPoint()

        if (dataDisplay != null) {
            binding.dateText.text = dataDisplay
            binding.footerText.text = cardPoint.unit
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            if (z) {
                showNotice()
            } else {
                showMessage(R.string.my_card_without_point)
            }
        }
    }

    private fun showMessage(message: Int) {
        val messageTextView = binding.statusText
        messageTextView.setText(message)
        messageTextView.visibility = View.VISIBLE
    }

    private fun showNotice() {
        binding.detailsLayout.visibility = View.VISIBLE
    }

    private fun updateVisibility() {
        val layout = binding.contentLayout
        // isVisible holds View.GONE despite its name, so all three point-area views end up hidden.
        val isVisible = View.GONE
        layout.visibility = isVisible
        binding.detailsLayout.visibility = isVisible
        binding.statusText.visibility = isVisible
    }

}
