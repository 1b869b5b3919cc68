/*
 * Starts cjwt3 from users_must_read when clicked. users_must_read attaches this listener to its
 * third button, button_users3.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

// 点击进入cjwt3页面
class OpenUsersGuide3Listener implements View.OnClickListener
{
    final users_must_read host;

    OpenUsersGuide3Listener(users_must_read host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, cjwt3.class);
        host.startActivity(intent);
    }
}
