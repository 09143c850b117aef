/*
 * Keeps a NotifyListFragment's list clear of its bottom layout. The layout is made visible when
 * the animation starts, and at the end the list's bottom margin is set to that layout's height.
 * Cancel and repeat do nothing.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvario.mymobione.notify.NotifyListFragment;

public class NotifyListAnimatorListener implements Animator.AnimatorListener {
    final NotifyListFragment fragment;

    public NotifyListAnimatorListener(NotifyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        fragment.layoutBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The cast requires recyclerView's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) fragment.recyclerView
                        .getLayoutParams();
        layoutParams.bottomMargin = fragment.layoutBottom.getHeight();

        fragment.recyclerView.setLayoutParams(layoutParams);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
