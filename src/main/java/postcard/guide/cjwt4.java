/*
 * Screen that shows three string resources in one text view, each line indented nine spaces.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Tips text display (cjwt4.xml).
 */
public class cjwt4 extends Activity {
    /**
     * 文本显示.
     */
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt4);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt4);
        String s = getResources().getString(R.string.wsmmydmjs1);
        s = "         " + s;
        // The first string replaces the layout text and has no leading newline.
        contentView.setText(s);
        s = getResources().getString(R.string.wsmmydmjs2);
        s = "\n         " + s;
        // The second and third strings are each appended after a newline, so every string gets its
        // own line.
        contentView.append(s);
        s = getResources().getString(R.string.wsmmydmjs3);
        s = "\n         " + s;
        contentView.append(s);
    }
}
