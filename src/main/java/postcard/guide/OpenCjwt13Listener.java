/*
 * Starts cjwt13 with an explicit intent whenever its view is clicked. The cjwt host serves as the
 * Context, and the clicked view is not checked.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

// 点击进入cjwt13页面
class OpenCjwt13Listener implements View.OnClickListener
{
    final cjwt host;

    OpenCjwt13Listener(cjwt host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent myintent13 = new Intent(host, cjwt13.class);
        host.startActivity(myintent13);
    }
}
