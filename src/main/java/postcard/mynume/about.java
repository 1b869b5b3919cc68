/*
 * About screen that shows the about layout and makes link spans in the button_about1 view respond
 * to taps. It then fills TextView_about with the zxbz_JieGuo1 string resource. The
 * linkClickListener field holds an AboutClickListener.
 */
package postcard.mynume;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.example.main6d2.R;

// 主菜单界面about帮助Activity
public class about extends Activity
{
    // 定义用户查看帮助About的视图
    public TextView aboutText;

    // 定义点击监听器
    public View.OnClickListener linkClickListener = new AboutClickListener(this);

    // 重写onCreate方法
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        TextView linkTextView1 = (TextView) findViewById(R.id.button_about1);
        aboutText = (TextView) findViewById(R.id.TextView_about);
        // Link spans in this view only react to taps once a LinkMovementMethod is set on it.
        linkTextView1.setMovementMethod(LinkMovementMethod.getInstance());
        // setText replaces whatever text the layout gave this view, leaving a leading newline and
        // nine spaces before the resource string.
        aboutText.setText("\n         " + getResources().getString(R.string.zxbz_JieGuo1));
    }
}
