/*
 * Activity that sets R.menu.main as its content view and keeps the TextView with id Connect in a
 * public field.
 */
package postcard.mynume;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

public class menu extends Activity
{
	public TextView connectView;

	/**
	 * ResourceType lint is suppressed because setContentView is handed an id of the menu resource
	 * type, not a layout id.
	 */
	@SuppressLint("ResourceType") @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.menu.main);
		// 绑定联系组件
		connectView = (TextView)findViewById(R.id.Connect);

	}
}
