/*
 * Starts the jcwzxb activity from mymenu when clicked. mymenu attaches it to its button_jcwzxb
 * button.
 */
package postcard.mynume;

import android.content.Intent;
import android.view.View;

// 打开jcwzxb页面
class OpenJcwzxbListener implements View.OnClickListener
{
    final mymenu host;

    OpenJcwzxbListener(mymenu host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, jcwzxb.class);
        host.startActivity(intent);
    }
}
