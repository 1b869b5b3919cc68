/*
 * Shows the jcwzxa layout and gives its button_cjwtfma button an OpenJcwzxaInfoListener. Clicking
 * that button starts jcwzx1a, with this activity as the Context.
 */
package postcard.mynume;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.example.main6d2.R;

public class jcwzxa extends Activity
{
    // 定义界面上的按钮
    private Button firstButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jcwzxa);
        // The lookup must follow setContentView; if the id were missing from the layout, the
        // listener call below would fail on null.
        firstButton = (Button) findViewById(R.id.button_cjwtfma);
        firstButton.setOnClickListener(new OpenJcwzxaInfoListener(this));
    }
}
