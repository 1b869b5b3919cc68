/*
 * Starts jcwzx1b from the jcwzxb screen when clicked. jcwzxb attaches this listener to its
 * button_cjwtfmb button.
 */
package postcard.mynume;

import android.content.Intent;
import android.view.View;

// 打开jcwzx1b页面
class OpenJcwzxbInfoListener implements View.OnClickListener
{
    final jcwzxb host;

    OpenJcwzxbInfoListener(jcwzxb host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, jcwzx1b.class);
        host.startActivity(intent);
    }
}
