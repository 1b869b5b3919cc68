/*
 * Starts the mpciebus activity from its cjwt5 host whenever its view is clicked. The view that was
 * clicked is not inspected at all.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

import postcard.mynume.mpciebus;

// 打开mpciebus页面
class OpenMpcieBusListener implements View.OnClickListener
{
    final cjwt5 host;

    OpenMpcieBusListener(cjwt5 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, mpciebus.class);
        host.startActivity(intent);
    }
}
