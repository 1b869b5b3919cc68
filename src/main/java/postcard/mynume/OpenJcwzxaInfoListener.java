/*
 * Starts jcwzx1a from the jcwzxa screen when clicked. jcwzxa attaches this listener to its
 * button_cjwtfma button.
 */
package postcard.mynume;

import android.content.Intent;
import android.view.View;

// 打开jcwzx1a页面
class OpenJcwzxaInfoListener implements View.OnClickListener
{
    final jcwzxa host;

    OpenJcwzxaInfoListener(jcwzxa host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(host, jcwzx1a.class);
        host.startActivity(intent);
    }
}
