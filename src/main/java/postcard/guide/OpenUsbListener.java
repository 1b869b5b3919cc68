/*
 * Starts the usb activity from its cjwt5 host whenever its view is clicked. The view that was
 * clicked is not inspected.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

import postcard.mynume.usb;

// 打开usb页面
class OpenUsbListener implements View.OnClickListener
{
    final cjwt5 host;

    OpenUsbListener(cjwt5 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, usb.class);
        host.startActivity(intent);
    }
}
