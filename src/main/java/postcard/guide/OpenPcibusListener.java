/*
 * Starts the pcibus activity from its cjwt5 host whenever its view is clicked. The view that was
 * clicked is not inspected at all.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

import postcard.mynume.pcibus;

// 打开pcibus页面
class OpenPcibusListener implements View.OnClickListener
{
    final cjwt5 host;

    OpenPcibusListener(cjwt5 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, pcibus.class);
        host.startActivity(intent);
    }
}
