/*
 * Screen that shows eight string resources in one text view, added one call at a time in four
 * pairs.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Tips text display (cjwt10.xml).
 */
public class cjwt10 extends Activity {
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt10);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt10);
        // setText replaces any layout text; each odd-numbered string starts a new line indented
        // nine spaces.
        contentView.setText("\n         " +
                getResources().getString(R.string.WeiShenMoShanTui1));
        // Even-numbered strings get no separator, so each one continues the line of the string
        // before it, e.g. "\n         T1T2".
        contentView.append(getResources().getString(R.string.WeiShenMoShanTui2));
        contentView.append("\n         " +
                getResources().getString(R.string.WeiShenMoShanTui3));
        contentView.append(getResources().getString(R.string.WeiShenMoShanTui4));
        contentView.append("\n         " +
                getResources().getString(R.string.WeiShenMoShanTui5));
        contentView.append(getResources().getString(R.string.WeiShenMoShanTui6));
        contentView.append("\n         " +
                getResources().getString(R.string.WeiShenMoShanTui7));
        contentView.append(getResources().getString(R.string.WeiShenMoShanTui8));
    }
}
