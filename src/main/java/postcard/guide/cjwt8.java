/*
 * Screen that shows eight string resources in one text view: five zmszbtyy lines, then three about
 * lines, each indented nine spaces.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Tips and about text display (cjwt8.xml).
 */
public class cjwt8 extends Activity {
    /**
     * 文本显示.
     */
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt8);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt8);
        String s = getResources().getString(R.string.zmszbtyy1);
        s = "         " + s;
        // The first line replaces the layout text and has no leading newline.
        contentView.setText(s);
        s = getResources().getString(R.string.zmszbtyy2);
        s = "         " + s;
        // Here the newline is added at the append and the indent is already in s; either way each
        // line starts with a newline and nine spaces, as the about lines below do.
        contentView.append("\n"+s);
        s = getResources().getString(R.string.zmszbtyy3);
        s = "         " + s;
        contentView.append("\n"+s);
        s = getResources().getString(R.string.zmszbtyy4);
        s = "         " + s;
        contentView.append("\n"+s);
        s = getResources().getString(R.string.zmszbtyy5);
        s = "         " + s;
        contentView.append("\n"+s);
        s = getResources().getString(R.string.about_1);
        // From here on the newline is part of s, which is appended as it is.
        s = "\n         " + s;
        contentView.append(s);
        s = getResources().getString(R.string.about_2);
        s = "\n         " + s;
        contentView.append(s);
        s = getResources().getString(R.string.about_3);
        s = "\n         " + s;
        contentView.append(s);
    }
}
