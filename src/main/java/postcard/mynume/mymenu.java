/*
 * Main menu activity: it shows the mymenu layout, looks up six buttons by id and gives each one a
 * listener that starts one page, with this activity as the Context. The buttons lead to
 * users_must_read, cjwt, jcwzxa, jcwzxb, cjwt5 and about, in the order they are bound.
 */
package postcard.mynume;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.example.main6d2.R;

// 主菜单界面Activity
public class mymenu extends Activity
{
	// 定义界面上的按钮
	private Button usersButton;
    private Button guideButton;
    private Button cjwtfmAButton;
    private Button cjwtfmBButton;
    private Button intentLineButton;
	private Button aboutButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookups below, since findViewById only searches the
		// current content view.
		setContentView(R.layout.mymenu);
		// 获取界面上的按钮
		usersButton = (Button)findViewById(R.id.button_Users);
		guideButton = (Button)findViewById(R.id.Button_cjwt);
		cjwtfmAButton = (Button)findViewById(R.id.button_jcwzxa);
        cjwtfmBButton = (Button)findViewById(R.id.button_jcwzxb);
        intentLineButton = (Button)findViewById(R.id.btn_intent_line);
        aboutButton = (Button)findViewById(R.id.Btn_about);
        // 为按钮绑定事件监听器
        usersButton.setOnClickListener(new OpenUsersMustReadListener(this));
        guideButton.setOnClickListener(new OpenGuideListener(this));
        cjwtfmAButton.setOnClickListener(new OpenJcwzxaListener(this));
        cjwtfmBButton.setOnClickListener(new OpenJcwzxbListener(this));
        intentLineButton.setOnClickListener(new OpenBusMenuListener(this));
		aboutButton.setOnClickListener(new OpenAboutListener(this));
	}
}
