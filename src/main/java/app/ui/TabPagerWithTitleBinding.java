/*
 * Binds a ConstraintLayout holding a TabLayout, a title text view and a ViewPager2; the
 * constructor stores the references and does not connect the tabs to the pager.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerWithTitleBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final TabLayout tabLayout;

	public final TextView textView;

	public final ViewPager2 viewPager;

	public TabPagerWithTitleBinding(ConstraintLayout rootView, TabLayout tabLayout, TextView textView, ViewPager2 viewPager) {
		this.rootView = rootView;
		this.tabLayout = tabLayout;
		this.textView = textView;
		this.viewPager = viewPager;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
