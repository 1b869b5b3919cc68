/*
 * Starts the jcwzxa activity from mymenu when clicked. mymenu attaches it to its button_jcwzxa
 * button.
 */
package postcard.mynume;

import android.content.Intent;
import android.view.View;

// 打开jcwzxa页面
class OpenJcwzxaListener implements View.OnClickListener
{
    final mymenu host;

    OpenJcwzxaListener(mymenu host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, jcwzxa.class);
        host.startActivity(intent);
    }
}
