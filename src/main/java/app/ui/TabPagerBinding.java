/*
 * Binds a LinearLayout holding a TabLayout and a ViewPager2, storing the references it is given;
 * it does not link the tabs to the pages itself.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final TabLayout tabLayout;

	public final ViewPager2 viewPager;

	public TabPagerBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
		this.rootView = rootView;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
