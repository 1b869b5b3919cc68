/*
 * Starts the about activity from mymenu when clicked. mymenu attaches it to its about button.
 */
package postcard.mynume;

import android.content.Intent;
import android.view.View;

// 打开主菜单界面about
class OpenAboutListener implements View.OnClickListener
{
    final mymenu host;

    OpenAboutListener(mymenu host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, about.class);
        host.startActivity(intent);
    }
}
