/*
 * Screen that shows a heading line followed by six more string resources in one text view.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Tips text display (cjwt3.xml).
 */
public class cjwt3 extends Activity {
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt3);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt3);
        String s = getResources().getString(R.string.wsmlyljbs1);
        s = "         " + s;
        // setText replaces the layout text with the heading, indented nine spaces and with no
        // leading newline.
        contentView.setText(s);
        String s0 = getResources().getString(R.string.LYzdjzn0);
        // LYzdjzn0 gets a deeper indent than the later strings, each of which is added after a
        // newline and nine spaces.
        s0 = "\n                 " + s0;
        String s1 = getResources().getString(R.string.LYzdjznl);
        s1 = s0 + "\n         " + s1;
        String s2 = getResources().getString(R.string.LYzdjzn2);
        s2 = s1 + "\n         " + s2;
        String s3 = getResources().getString(R.string.LYzdjzn3);
        s3 = s2 + "\n         " + s3;
        String s4 = getResources().getString(R.string.LYzdjzn4);
        s4 = s3 + "\n         " + s4;
        String s5 = getResources().getString(R.string.LYzdjzn5);
        s5 = s4 + "\n         " + s5;
        // Each variable holds all the text built so far, so s5 carries all six strings and is the
        // only one appended.
        contentView.append(s5);
    }
}
