/*
 * Starts the msata activity from its cjwt5 host whenever its view is clicked. The view that was
 * clicked is not inspected.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

import postcard.mynume.msata;

// 打开msata页面
class OpenMsataListener implements View.OnClickListener
{
    final cjwt5 host;

    OpenMsataListener(cjwt5 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, msata.class);
        host.startActivity(intent);
    }
}
