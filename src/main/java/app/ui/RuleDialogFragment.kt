package app.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garvario.mymobione.R

/** The prize draw's rules dialog: the title it is opened with and a button that closes it. */
class RuleDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(ARG_TITLE))
            .setPositiveButton(R.string.ok_check, null)
            .create()

    companion object {
        private const val ARG_TITLE = "title"

        fun newInstance(title: String) = RuleDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_TITLE, title) }
        }
    }
}
