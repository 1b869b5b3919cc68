/*
 * Starts the phone activity from its cjwt5 host whenever its view is clicked. The view that was
 * clicked is not inspected.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

import postcard.mynume.phone;

// 打开phone页面
class OpenPhoneListener implements View.OnClickListener
{
    final cjwt5 host;

    OpenPhoneListener(cjwt5 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, phone.class);
        host.startActivity(intent);
    }
}
