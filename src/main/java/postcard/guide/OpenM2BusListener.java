/*
 * Starts the m2Bus activity from its cjwt5 host whenever its view is clicked. The view that was
 * clicked is not inspected.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

import postcard.mynume.m2Bus;

// 打开m2Bus页面
class OpenM2BusListener implements View.OnClickListener
{
    final cjwt5 host;

    OpenM2BusListener(cjwt5 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, m2Bus.class);
        host.startActivity(intent);
    }
}
