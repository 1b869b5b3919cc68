/*
 * Starts the cjwt activity from mymenu when clicked. mymenu attaches this listener to its
 * Button_cjwt button.
 */
package postcard.mynume;

import android.content.Intent;
import android.view.View;

import postcard.guide.cjwt;

// 打开cjwt页面
class OpenGuideListener implements View.OnClickListener
{
    final mymenu host;

    OpenGuideListener(mymenu host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, cjwt.class);
        host.startActivity(intent);
    }
}
