package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R

/** Inflates the statement list's installment item, which its holder keeps whole. */
object ItemStatementListInstallmentBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SingleViewBinding2 {
        val root = inflater.inflate(R.layout.item_statement_list_installment, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return SingleViewBinding2(root)
    }
}
