/*
 * Starts cjwt15 with an explicit intent whenever its view is clicked. The cjwt host serves as the
 * Context, and the clicked view is not checked.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

// 点击进入cjwt15页面
class OpenCjwt15Listener implements View.OnClickListener
{
    final cjwt host;

    OpenCjwt15Listener(cjwt host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent myintent15 = new Intent(host, cjwt15.class);
        host.startActivity(myintent15);
    }
}
