/*
 * Starts cjwt1 from users_must_read when clicked. users_must_read attaches this listener to its
 * first button, button_users1.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

// 点击进入cjwt1页面
class OpenUsersGuide1Listener implements View.OnClickListener
{
    final users_must_read host;

    OpenUsersGuide1Listener(users_must_read host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, cjwt1.class);
        host.startActivity(intent);
    }
}
