/*
 * Starts the Lpc activity from its cjwt5 host whenever its view is clicked. The view that was
 * clicked is not inspected.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

import postcard.mynume.Lpc;

// 打开lpc页面
class OpenLpcListener implements View.OnClickListener
{
    final cjwt5 host;

    OpenLpcListener(cjwt5 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, Lpc.class);
        host.startActivity(intent);
    }
}
