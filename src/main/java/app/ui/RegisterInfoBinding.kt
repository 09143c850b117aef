/*
 * Inflates the registration info layout and finds its three InputFieldView children by id. It
 * keeps them beside the root, so the registration step's fragment reads and writes each field
 * directly.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.garvario.mymobione.R

/** The stepwise registration's first page: the phone, the name and the verification code. */
class RegisterInfoBinding(
    private val root: View,
    val firstCard: InputFieldView,
    val secondCard: InputFieldView,
    val thirdCard: InputFieldView,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RegisterInfoBinding {
            // The root is inflated without attaching, and a null parent is allowed, so the caller
            // must attach the returned root itself.
            val root = inflater.inflate(R.layout.fragment_register_info, parent, false)
            // Each lookup is forced with !!, so a layout missing any of the three ids throws a
            // NullPointerException here, at inflation.
            return RegisterInfoBinding(root, root.findViewById<InputFieldView>(R.id.register_info_phone)!!,
                root.findViewById<InputFieldView>(R.id.register_info_name)!!, root.findViewById<InputFieldView>(R.id.register_info_code)!!)
        }
    }
}
