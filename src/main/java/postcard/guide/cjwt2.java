/*
 * Screen that shows one string resource after a blank line and a nine-space indent.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Tips text display (cjwt2.xml).
 */
public class cjwt2 extends Activity {
    /**
     * 文本显示.
     */
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt2);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt2);
        // Clearing the view first makes the append below its only content, replacing any layout
        // text.
        contentView.setText("");
        String s = getResources().getString(R.string.wsmkbddm1);
        s = "\n         " + s;
        contentView.append(s);
    }
}
