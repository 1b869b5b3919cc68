/*
 * Starts the pcie activity from its cjwt5 host whenever its view is clicked. The view that was
 * clicked is not inspected.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

import postcard.mynume.pcie;

// 打开PCIe页面
class OpenPcieListener implements View.OnClickListener
{
    final cjwt5 host;

    OpenPcieListener(cjwt5 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, pcie.class);
        host.startActivity(intent);
    }
}
