/*
 * Shows the jcwzxb layout and gives its button_cjwtfmb button an OpenJcwzxbInfoListener. Clicking
 * that button starts jcwzx1b, with this activity as the Context.
 */
package postcard.mynume;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.example.main6d2.R;

public class jcwzxb extends Activity
{
    // 定义界面上的按钮
    private Button secondButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jcwzxb);
        // The lookup must follow setContentView; if the id were missing from the layout, the
        // listener call below would fail on null.
        secondButton = (Button) findViewById(R.id.button_cjwtfmb);
        secondButton.setOnClickListener(new OpenJcwzxbInfoListener(this));
    }
}
