package common

import app.ui.PromoItem

/** A request or result that the transaction page hands on as one of its items. */
interface DataModel : PromoItem
