/*
 * Listener that about keeps in its linkClickListener field. Its onClick reads the clicked view's
 * id and does nothing more with it.
 */
package postcard.mynume;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

// 关于页面点击监听
class AboutClickListener implements View.OnClickListener
{
    final about host;

    AboutClickListener(about host)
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
