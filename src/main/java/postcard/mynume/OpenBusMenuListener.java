/*
 * Starts cjwt5, the bus list page, from mymenu when clicked. mymenu attaches this listener to its
 * btn_intent_line button.
 */
package postcard.mynume;

import android.content.Intent;
import android.view.View;

import postcard.guide.cjwt5;

// 打开硬件列表菜单界面
class OpenBusMenuListener implements View.OnClickListener
{
    final mymenu host;

    OpenBusMenuListener(mymenu host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, cjwt5.class);
        host.startActivity(intent);
    }
}
