/*
 * Screen that clears its text view and appends six string resources as indented lines.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Tips text display (cjwt17.xml).
 */
public class cjwt17 extends Activity {
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt17);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt17);
        contentView.setText("");
        String s1 = getResources().getString(R.string.XianKaJian1);
        // Each string follows a newline and the same indent, so the text opens with a blank line;
        // the last one, XianKaJian6, gets no trailing separator.
        s1 = "\n        "+s1+"\n        ";
        String s2 = getResources().getString(R.string.XianKaJian2);
        s1 = s1 + s2+"\n        ";
        String s3 = getResources().getString(R.string.XianKaJian3);
        s1 = s1 + s3+"\n        ";
        String s4 = getResources().getString(R.string.XianKaJian4);
        s1 = s1 + s4+"\n        ";
        String s5 = getResources().getString(R.string.XianKaJian5);
        s1 = s1 + s5+"\n        ";
        String s6 = getResources().getString(R.string.XianKaJian6);
        s1 = s1 + s6;
        // A single append adds the whole block, for two strings "\n        X1\n        X2".
        contentView.append(s1);
    }
}
