package app.ui

// HostActivity's page types: the pages it shows for them (showDefaultPage's, showAlternatePage's) are of these bases.
typealias ExtraPageFragment = BindingFragment<*>
typealias AlternatePageFragment = BaseBindingFragment<*>
