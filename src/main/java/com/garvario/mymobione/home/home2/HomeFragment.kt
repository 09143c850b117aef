package com.garvario.mymobione.home.home2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment2
import app.ui.PointsActivity
import com.garvario.mymobione.R
import com.garvario.mymobione.home.profile.detail.ProfileDetailActivity

/**
 * The home page: the member's points, which open the points page, and the member's profile.
 * (The home feed's model, HomeViewModel, is made by a factory that looks its client up under a
 * hidden name, so the feed is not part of this page.)
 */
class HomeFragment : BaseFragment2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.home_points).setOnClickListener {
            startActivity(PointsActivity.makeIntentReturnPoints(it.context, null))
        }
        view.findViewById<View>(R.id.home_member).setOnClickListener {
            startActivity(Intent(it.context, ProfileDetailActivity::class.java))
        }
    }
}
