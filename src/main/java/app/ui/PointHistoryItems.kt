/*
 * Builds the ordered lists of PointHistoryItem entries for the point-history views, with one
 * builder per situation: a loaded response, a full or member/non-member history, a card status, a
 * notice, a status, or a default. Each item pairs an integer code with an optional
 * PointHistoryViewValue. Most builders start with one or two header entries (code 0, 1 or 5) and
 * then a code 4 entry. After that comes either the record entries from recordItems or a 997 status
 * entry from statusValue, then a 998 notice entry from noticeValue. Every public builder ends with
 * a 999 entry. The object keeps no state, and each call returns a new ArrayList.
 */
package app.ui

import com.garvario.mymobione.R
import com.garvario.mymobione.data.PointCard
import com.garvario.mymobione.data.PointHistoryViewValue
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.pointhistory.PointHistoryDetail
import com.garvario.mymobione.data.response.pointhistory.PointHistoryResponse

object PointHistoryItems {
    /**
     * The header uses PointCard(3) with givePoint and ctdPoint, then a code 5 entry carrying
     * shopeeCoupon. The closing notice also uses type 3, which noticeValue maps to
     * point_history_notice_shopee.
     */
    fun responseItems(response: PointHistoryResponse): ArrayList<PointHistoryItem> {
        return ArrayList<PointHistoryItem>().apply {
            add(PointHistoryItem(0, PointHistoryViewValue(
                card = PointCard(3),
                giftPoint = response.givePoint,
                availablePoint = response.ctdPoint
            )))
            add(
                PointHistoryItem(
                    5,
                    PointHistoryViewValue(
                        shopeeEvent = response.shopeeCoupon
                    )
                )
            )

            add(
                PointHistoryItem(
                    4, null
                )
            )
            addAll(recordItems(response.validRecords))

            // This relies on noticeValue's default isMember=true, which has no effect for type 3.
            add(PointHistoryItem(998, noticeValue(type = 3)))

            add(PointHistoryItem(999,null))
        }
    }

    /**
     * The header is built with PointCard(2), and its giftPoint slot is filled from usedPoint
     * rather than givePoint. The notice type 2 maps to point_history_notice_fpc.
     */
    fun fullItems(card: PointCard, response: PointHistoryResponse): ArrayList<PointHistoryItem> {
        return ArrayList<PointHistoryItem>().apply {
            add(PointHistoryItem(0, PointHistoryViewValue(
                card = PointCard(2),
                giftPoint = response.usedPoint,
                availablePoint = response.ctdPoint
            )))
            add(PointHistoryItem(1, PointHistoryViewValue(
                card = card
            )))
            add(PointHistoryItem(4, null))
            addAll(recordItems(response.validRecords))
            add(PointHistoryItem(998, noticeValue(type = 2)))
            add(PointHistoryItem(999, null))
        }
    }

    /**
     * Members get only a code 1 card entry, while non-members get a code 0 entry with all four
     * point figures. The notice depends on both isMember and card.type. For example, type 1 with
     * isMember=false gives point_history_notice_costco_history, and a type outside 1..5 gives
     * resource id 0.
     */
    fun historyItems(isMember: Boolean, card: PointCard, response: PointHistoryResponse): ArrayList<PointHistoryItem> {
        return ArrayList<PointHistoryItem>().apply {
            if(isMember) {
                add(
                    PointHistoryItem(
                        1,
                        PointHistoryViewValue(
                            card = card
                        )
                    )
                )
            } else {
                add(
                    PointHistoryItem(
                        0,
                        PointHistoryViewValue(
                            card = card,
                            accumulatedPoint = response.lastPoint,
                            giftPoint = response.givePoint,
                            availablePoint = response.ctdPoint,
                            usedPoint = response.usedPoint
                        )
                    )
                )
            }
            add(PointHistoryItem(4, null))
            addAll(recordItems(response.validRecords))
            add(
                PointHistoryItem(
                    998,
                    noticeValue(isMember, card.type)
                )
            )
            add(PointHistoryItem(999, null))
        }
    }

    /**
     * This is the tail shared by cardItems and cardStatusItems. It adds code 4, a 997 status
     * entry, a 998 notice entry and a closing 999 entry, in that order, so the status always comes
     * before the notice.
     */
    private fun statusSectionItems(isMember: Boolean, type: Int, statusCode: MMOStatusCode): ArrayList<PointHistoryItem> {
        val list = ArrayList<PointHistoryItem>().apply {
            add(PointHistoryItem(4, null))
            add(PointHistoryItem(997, statusValue(statusCode )))
            add(PointHistoryItem(998, noticeValue(isMember, type)))
            add(PointHistoryItem(999, null))
        }
        return list
    }

    /**
     * The header's four point fields are empty strings, so no figures come from a response.
     * Because isMember=false is passed on, card types 1 and 5 pick the "_history" notice strings.
     */
    fun cardItems(card: PointCard, statusCode: MMOStatusCode): ArrayList<PointHistoryItem> {
        return ArrayList<PointHistoryItem>().apply {
            add(
                PointHistoryItem(
                    0,
                    PointHistoryViewValue(
                        card = card,
                        accumulatedPoint = "",
                        giftPoint = "",
                        availablePoint = "",
                        usedPoint = ""
                    )
                )
            )
            addAll(statusSectionItems( false,card.type,statusCode ))
        }
    }

    /**
     * The header card is rebuilt from card.type alone rather than from card itself. isMember=true
     * selects the member notice strings for types 1 and 5.
     */
    fun cardStatusItems(card: PointCard, statusCode: MMOStatusCode): ArrayList<PointHistoryItem> {
        return ArrayList<PointHistoryItem>().apply {
            add(PointHistoryItem(1, PointHistoryViewValue(
                card = PointCard(card.type)
            )))
            addAll(statusSectionItems(true,card.type,statusCode ))
        }
    }

    /**
     * The same viewValue feeds both the code 0 header and the 997 entry, and this builder adds no
     * 998 notice.
     */
    fun noticeItems(viewValue: PointHistoryViewValue): ArrayList<PointHistoryItem> {
        return ArrayList<PointHistoryItem>().apply {
            add(PointHistoryItem(0, viewValue))
            add(PointHistoryItem(4, null))
            add(PointHistoryItem(997, viewValue))
            add(PointHistoryItem(999, null))
        }
    }

    /**
     * The status comes from viewValue.statusCode. The card is fixed to PointCard(2) and the notice
     * to type 2, so callers cannot choose another card type here.
     */
    fun statusItems(viewValue: PointHistoryViewValue): ArrayList<PointHistoryItem> {
        return ArrayList<PointHistoryItem>().apply {
            add(PointHistoryItem(0, viewValue))
            add(PointHistoryItem(1, PointHistoryViewValue(
                card = PointCard(2)
            )))
            add(PointHistoryItem(4, null))
            add(PointHistoryItem(997, statusValue(viewValue.statusCode)))
            add(PointHistoryItem(998, noticeValue(type = 2)))
            add(PointHistoryItem(999, null))
        }
    }

    /**
     * The same viewValue fills both the code 0 header and the code 5 entry. The notice is fixed to
     * type 3.
     */
    fun shopeeStatusItems(viewValue: PointHistoryViewValue): ArrayList<PointHistoryItem> {
        return ArrayList<PointHistoryItem>().apply {
            add(PointHistoryItem(0, viewValue))
            add(PointHistoryItem(5, viewValue))
            add(PointHistoryItem(4, null))
            add(PointHistoryItem(997, statusValue(viewValue.statusCode)))
            add(PointHistoryItem(998, noticeValue(type = 3)))
            add(PointHistoryItem(999, null))
        }
    }

    /**
     * This builder returns only two entries, code -1 followed by code 999.
     */
    fun defaultItems(): ArrayList<PointHistoryItem> {
        return ArrayList<PointHistoryItem>().apply {
            add(PointHistoryItem(-1, null))
            add(PointHistoryItem(999, null))
        }
    }

    /**
     * A null or empty list yields a single 997 entry with an empty message and a fixed
     * statusTitle. Otherwise there is one entry per record: code 2 for each record except the
     * last, which gets code 3. For example, three records give 2, 2, 3, and a single record gives
     * just 3.
     */
    private fun recordItems(records: List<PointHistoryDetail>?): ArrayList<PointHistoryItem> {
        return ArrayList<PointHistoryItem>().apply {
            val size = records?.size ?: 0
            if (size == 0) {
                val viewValue = PointHistoryViewValue(
                    statusCode = MMOStatusCode(
                        message = ""
                    ),
                    statusTitle = 0x7F080320
                )
                add(PointHistoryItem(997, viewValue))
            } else {
                // The non-null assertion holds here because size is only above zero when records
                // is not null.
                records!!.forEachIndexed { i, pointRecord ->
                    val viewValue = PointHistoryViewValue(
                        record = pointRecord
                    )
                    // The last record gets its own view type
                    add(
                        if (i == size - 1) {
                            PointHistoryItem(3, viewValue)
                        } else {
                            PointHistoryItem(2, viewValue)
                        }
                    )
                }
            }
        }
    }

    /**
     * Maps a type to a string resource id, wrapped as historyNoticeTitle. isMember only affects
     * types 1 and 5.
     */
    private fun noticeValue(isMember: Boolean = true, type: Int): PointHistoryViewValue {
        val resId = when(type) {
            1 -> {
                if (isMember) {
                    R.string.point_history_notice_costco
                } else {
                    R.string.point_history_notice_costco_history
                }
            }
            2 -> {
                R.string.point_history_notice_fpc
            }
            3 -> {
                R.string.point_history_notice_shopee
            }
            4 -> {
                R.string.point_history_notice_am
            }
            5 -> {
                if (isMember) {
                    R.string.point_history_notice_eva
                } else {
                    R.string.point_history_notice_eva_history
                }
            }
            else -> {
                // Any type outside 1..5 produces resource id 0 rather than an error.
                0
            }
        }
        return PointHistoryViewValue(
            historyNoticeTitle = resId
        )
    }

    /**
     * statusCode may be null and is passed through unchanged. statusTitle is always the same
     * constant.
     */
    private fun statusValue(statusCode: MMOStatusCode?): PointHistoryViewValue {
        return PointHistoryViewValue(
            statusCode = statusCode,
            statusTitle = 0x7F08031E
        )
    }
}
