/*
 * Screen that clears its text view and then appends four string resources as indented lines.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Power off failure text display (cjwt12.xml).
 */
public class cjwt12 extends Activity {
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt12);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt12);
        contentView.setText("");
        String str = getString(R.string.WuFaGuanJi1);
        // The first line gets a deeper indent than the later ones, which share one shorter indent;
        // nothing follows the last string.
        str = "\n                " + str + "\n       ";
        String str1 = getString(R.string.WuFaGuanJi2);
        str = str + str1 + "\n       ";
        str1 = getString(R.string.WuFaGuanJi3);
        str = str + str1 + "\n       ";
        str1 = getString(R.string.WuFaGuanJi4);
        str = str + str1;
        contentView.append(str);
    }
}
