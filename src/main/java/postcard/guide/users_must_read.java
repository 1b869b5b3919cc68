/*
 * Guide screen with eight buttons from the users_must_read layout, each given its own listener
 * that receives this activity. Buttons one to three get OpenUsersGuide listeners, which start
 * cjwt1, cjwt2 and cjwt3 with an explicit intent. Buttons four to eight get the NavigateToCjwt4 to
 * NavigateToCjwt8 listeners, each built with this activity as well. The button fields are kept
 * only for wiring inside onCreate.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.example.main6d2.R;

// 用户必读界面Activity
public class users_must_read extends Activity
{
	private Button usersButton1;
    private Button usersButton2;
    private Button usersButton3;
    private Button usersButton4;
    private Button usersButton5;
    private Button usersButton6;
    private Button usersButton7;
    private Button usersButton8;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout has to be set before the lookups below, because findViewById searches the
		// current content view and finds nothing before one exists.
		setContentView(R.layout.users_must_read);
		// 绑定用户须知
		usersButton1 = (Button)findViewById(R.id.button_users1);
		usersButton2 = (Button)findViewById(R.id.button_users2);
        usersButton3 = (Button)findViewById(R.id.button_users3);
        usersButton4 = (Button)findViewById(R.id.button_users4);
        usersButton5 = (Button)findViewById(R.id.button_users5);
        usersButton6 = (Button)findViewById(R.id.button_users6);
        usersButton7 = (Button)findViewById(R.id.button_users7);
        usersButton8 = (Button)findViewById(R.id.button_users8);
        // 为按钮绑定事件监听器
        usersButton1.setOnClickListener(new OpenUsersGuide1Listener(this));
        // The lookups are used without null checks, so every button id must exist in the
        // users_must_read layout as a Button, or startup fails here.
        usersButton2.setOnClickListener(new OpenUsersGuide2Listener(this));
        usersButton3.setOnClickListener(new OpenUsersGuide3Listener(this));
        usersButton4.setOnClickListener(new NavigateToCjwt4Listener(this));
        usersButton5.setOnClickListener(new NavigateToCjwt5Listener(this));
        usersButton6.setOnClickListener(new NavigateToCjwt6Listener(this));
        usersButton7.setOnClickListener(new NavigateToCjwt7Listener(this));
        usersButton8.setOnClickListener(new NavigateToCjwt8Listener(this));
	}
}
