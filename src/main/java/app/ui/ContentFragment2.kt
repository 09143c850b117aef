package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvario.mymobione.R

/** The page under the member's base card in the member card carousel: what the card gives the member. */
class ContentFragment2 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_member_card_base, container, false)

    companion object {
        @JvmStatic
        fun newInstance(): ContentFragment2 = ContentFragment2()
    }
}
