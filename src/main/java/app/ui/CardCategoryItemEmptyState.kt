package app.ui

/** The search's keyword list has nothing more to show: a keyword was chosen. */
object CardCategoryItemEmptyState : SealedBase4()
