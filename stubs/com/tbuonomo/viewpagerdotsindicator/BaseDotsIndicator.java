// Stand-in for the dots indicator library (com.tbuonomo:dotsindicator, which no registry here
// serves): a row of round dots, one per page of the pager it follows, the current page's dot dark.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public abstract class BaseDotsIndicator extends LinearLayout {

    /** A pager that loops over its pages: the indicator shows the real page count and position. */
    public interface LoopPager {
        int getRealCurrentItem();

        int getRealCount();

        int getRealSelectedPosition();
    }

    private boolean shouldClearDotsOnRefresh;

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setShouldClearDotsOnRefresh(boolean shouldClearDotsOnRefresh) {
        this.shouldClearDotsOnRefresh = shouldClearDotsOnRefresh;
    }

    public void setViewPager(ViewPager pager, LoopPager loopPager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refresh(loopPager.getRealCount(), loopPager.getRealSelectedPosition());
            }
        });
        refresh(loopPager.getRealCount(), loopPager.getRealSelectedPosition());
    }

    public void setViewPager2(ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refresh(pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount(), position);
            }
        });
        refresh(pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount(), pager.getCurrentItem());
    }

    private void refresh(int newCount, int newSelected) {
        if (shouldClearDotsOnRefresh) {
            removeAllViews();
        }
        while (getChildCount() > newCount) {
            removeViewAt(getChildCount() - 1);
        }
        // In this stub every dot is a fixed 8 dp circle spaced by 4 dp on each side, dark grey for
        // the selected page and light grey otherwise, with no animation, unlike the library, whose
        // dot size, spacing and colours come from layout attributes such as dotsSize and
        // dotsColor.
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        while (getChildCount() < newCount) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == newSelected ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(shape);
        }
    }
}
