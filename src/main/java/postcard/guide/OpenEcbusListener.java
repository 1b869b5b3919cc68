/*
 * Starts the ecbus activity from its cjwt5 host whenever its view is clicked. The view that was
 * clicked is not inspected.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

import postcard.mynume.ecbus;

// 打开ecbus页面
class OpenEcbusListener implements View.OnClickListener
{
    final cjwt5 host;

    OpenEcbusListener(cjwt5 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, ecbus.class);
        host.startActivity(intent);
    }
}
