package app.ui

import androidx.fragment.app.Fragment

/**
 * The card activity's failure page (already registered, or full), opened by [FragmentFactory3] under the
 * title that ActivityInfoActivity.openPage sets. Its arguments go under hidden keys, so it reads none.
 */
class EditFragment : Fragment()
