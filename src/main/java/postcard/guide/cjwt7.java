/*
 * Screen that shows three string resources in one text view, each on its own line indented nine
 * spaces.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Tips text display (cjwt7.xml).
 */
public class cjwt7 extends Activity {
    /**
     * 文本显示.
     */
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt7);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt7);
        String s = getResources().getString(R.string.wsmbsyldc1);
        s = "\n         " + s;
        // setText replaces the layout text; the leading newline leaves a blank first line.
        contentView.setText(s);
        s = getResources().getString(R.string.wsmbsyldc2);
        s = "\n         " + s;
        // Each later string is appended with the same newline and indent in front, so nothing
        // follows the last one.
        contentView.append(s);
        s = getResources().getString(R.string.wsmbsyldc3);
        s = "\n         " + s;
        contentView.append(s);
    }
}
