package app.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.constraintlayout.utils.widget.ImageFilterView

// The trip product screens' names for members that stand under other names.

/** A trip product row's points, miles and units: the row's text fields. */
val ImageTextsBinding.subtitleText: TextView get() = subtitleTextbox
val ImageTextsBinding.titleText: TextView get() = titleTextbox
val ImageTextsBinding.valueText: TextView get() = valueTextbox

/** A redeemed trip product's progress: its three steps' marks and labels, in step order. */
val BannerBinding.imageLeft: ImageFilterView get() = firstImage
val BannerBinding.imageRight: ImageFilterView get() = secondImage
val BannerBinding.imageCenter: ImageFilterView get() = thirdImage
val BannerBinding.titleView: TextView get() = firstText
val BannerBinding.subtitleView: TextView get() = secondText
val BannerBinding.footerView: TextView get() = thirdText

/** The trip screen's task button: the toolbar's icon. */
val ToolbarBinding3.logo: ImageView get() = icon

/** The tabs page's pager, under the name its page listener reads. */
val PagerBinding.viewPager: ViewPager get() = pager
