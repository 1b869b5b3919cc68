/*
 * Listener that ljlytssm keeps in its clickListener field. Its onClick reads the clicked view's id
 * and then does nothing more, so a click routed here leaves the screen as it is.
 */
package postcard.guide;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

// ljlytssm页面点击监听
class LjlytssmClickListener implements View.OnClickListener
{
    final ljlytssm host;

    LjlytssmClickListener(ljlytssm host)
    {
        this.host = host;
    }

    @SuppressLint("ResourceType")
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClick(View v)
    {
        int id = v.getId();
    }
}
