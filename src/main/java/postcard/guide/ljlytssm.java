/*
 * Shows an illustrated explanation: the screen loads the ljlytssm layout, puts the ljlyq drawable
 * above the text of one TextView and fills that text with five string resources. The public
 * onClick starts a BackKeyThread2, which injects a Back key press and so leaves this screen. The
 * clickListener field holds a LjlytssmClickListener, which does not call this onClick.
 */
package postcard.guide;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.main6d2.R;

public class ljlytssm extends Activity
{
    public Button startButton;
    public TextView infoView;

    // 定义View监听器
    public View.OnClickListener clickListener = new LjlytssmClickListener(ljlytssm.this);

    /**
     * The Back press is sent from a new thread each time, because the synchronous key injection
     * cannot run on the UI thread that calls onClick.
     */
    public void onClick(View v)
    {
        // 模拟返回键，返回上一界面
        new BackKeyThread2(this).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ljlytssm);
        // 绑定说明信息组件
        infoView = (TextView)findViewById(R.id.textView_ljlytssm);
        // 绑定按钮
        startButton = (Button)findViewById(R.id.Button_ljlytssm);
        // 获取资源对象
        Resources res = getResources();
        // setCompoundDrawables draws a drawable at the bounds it already has, so the bounds are
        // set to its minimum size first; without them the icon has no size.
        Drawable drawable = res.getDrawable(R.drawable.ljlyq);
        drawable.setBounds(0 , 0 , drawable.getMinimumWidth() ,
            drawable.getMinimumHeight());
        // 设置infoView的显示图标
        infoView.setCompoundDrawables(null , drawable , null , null);
        // 清空infoView中的内容
        infoView.setText("");
        // Each of zdjznl0 to zdjznl3 appears on its own line behind nine spaces, after a first
        // line of spaces; a blank line then precedes zdjznl4, which is indented four spaces.
        infoView.append("         \n"
            + "         " + getResources().getString(R.string.zdjznl0) + "\n"
            + "         " + getResources().getString(R.string.zdjznl1) + "\n"
            + "         " + getResources().getString(R.string.zdjznl2) + "\n"
            + "         " + getResources().getString(R.string.zdjznl3) + "\n"
            + "\n    " + getResources().getString(R.string.zdjznl4));
    }
}
