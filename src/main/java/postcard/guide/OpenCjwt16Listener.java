/*
 * Starts cjwt16 with an explicit intent whenever its view is clicked. The cjwt host serves as the
 * Context, and the clicked view is not checked.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

// 点击进入cjwt16页面
class OpenCjwt16Listener implements View.OnClickListener
{
    final cjwt host;

    OpenCjwt16Listener(cjwt host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent myintent16 = new Intent(host, cjwt16.class);
        host.startActivity(myintent16);
    }
}
