package app.ui

/** The notification pager's callbacks, handed on to its card pages as their ActivityInfoCallback (written from its callers: PagerAdapter2, TabPagerViewHolder, CardPageChangeCallback). */
interface NotifyCallbacks : ActivityInfoCallback {
    fun selectCard(isCurrentPage: Boolean, card: CardInfoHolder)
}
