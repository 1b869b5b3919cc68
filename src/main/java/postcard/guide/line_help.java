/*
 * Help screen that shows the line_help layout and makes the links in one text view respond to
 * taps. It fills a second text view with two string resources, each set apart by indented blank
 * lines.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.example.main6d2.R;

public class line_help extends Activity
{
    public TextView intentLineView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.line_help);
		TextView linkTextView1 = (TextView) findViewById(R.id.textView_intent_line1);
		// Link spans in this text only react to taps once a LinkMovementMethod is set on the view.
		linkTextView1.setMovementMethod(LinkMovementMethod.getInstance());
		// 获取显示出结果文本框组件
		intentLineView = (TextView)findViewById(R.id.textView_intent_line);
		// 清空Text组件中显示的内容
		intentLineView.setText("         ");
		// 追加字符串资源中的说明文字
		intentLineView.append("\n        " + getResources().getString(R.string.zxbz_JieGuo) + "\n\n        " + getResources().getString(R.string.zxbz_JieGuo1) + "\n");
	}
}
