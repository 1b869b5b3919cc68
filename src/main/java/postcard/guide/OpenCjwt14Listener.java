/*
 * Starts cjwt14 with an explicit intent whenever its view is clicked. The cjwt host serves as the
 * Context, and the clicked view is not checked.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

// 点击进入cjwt14页面
class OpenCjwt14Listener implements View.OnClickListener
{
    final cjwt host;

    OpenCjwt14Listener(cjwt host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent myintent14 = new Intent(host, cjwt14.class);
        host.startActivity(myintent14);
    }
}
