package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garvario.mymobione.notify.NotifyListFragment;

/** Takes the notification list's bottom buttons away once they have slid out. */
public class HideBottomLayoutListener extends AnimatorListenerAdapter {
    final NotifyListFragment fragment;

    public HideBottomLayoutListener(NotifyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        fragment.layoutBottom.setVisibility(View.GONE);
    }
}
