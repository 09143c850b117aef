/*
 * Single callback that receives a clicked ActivityInfo together with a URL string.
 */
package app.ui;

import com.garvario.mymobione.data.ActivityInfo;

public interface ActivityClickListener2 {
    void onActivityClick(ActivityInfo info, String url);
}
