package app.ui

object EmptyMemberTerms: PolicyViewItem(20)
