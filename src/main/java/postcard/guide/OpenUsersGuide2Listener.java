/*
 * Starts cjwt2 from users_must_read when clicked. users_must_read attaches this listener to its
 * second button, button_users2.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

// 点击进入cjwt2页面
class OpenUsersGuide2Listener implements View.OnClickListener
{
    final users_must_read host;

    OpenUsersGuide2Listener(users_must_read host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, cjwt2.class);
        host.startActivity(intent);
    }
}
