/*
 * Starts the users_must_read screen from mymenu when its button_Users button is clicked, using an
 * explicit intent with mymenu as the Context.
 */
package postcard.mynume;

import android.content.Intent;
import android.view.View;

import postcard.guide.users_must_read;

// 打开用户必读界面
class OpenUsersMustReadListener implements View.OnClickListener
{
    final mymenu host;

    OpenUsersMustReadListener(mymenu host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, users_must_read.class);
        host.startActivity(intent);
    }
}
