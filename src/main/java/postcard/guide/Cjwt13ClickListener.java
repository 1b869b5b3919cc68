/*
 * Click listener that passes each click it receives unchanged to the onClick of the cjwt13 it was
 * built with, so that screen decides what the click does.
 */
package postcard.guide;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

// cjwt13页面点击监听
class Cjwt13ClickListener implements View.OnClickListener
{
    final cjwt13 host;

    Cjwt13ClickListener(cjwt13 host)
    {
        this.host = host;
    }

    /**
     * Hands the click on to its host's onClick.
     */
    @SuppressLint("ResourceType")
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClick(View v)
    {
        host.onClick(v);
    }
}
