/*
 * Screen that fills one text view with six string resources, each on its own line indented nine
 * spaces.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * PciAutoOff text display (cjwt1.xml).
 */
public class cjwt1 extends Activity {
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt1);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt1);
        String str = getResources().getString(R.string.PciAutoOff1);
        // The first string replaces the layout text through setText; the leading newline leaves a
        // blank first line.
        str = "\n         " + str;
        contentView.setText(str);
        str = getResources().getString(R.string.PciAutoOff2);
        // The other five go in with one append; for PciAutoOff2 and 3 alone this would give "\n
        // P2\n         P3", with no trailing newline.
        str = "\n         " + str + "\n         ";
        String str1 = getString(R.string.PciAutoOff3);
        str = str + str1 + "\n         ";
        str1 = getString(R.string.PciAutoOff4);
        str = str + str1 + "\n         ";
        str1 = getString(R.string.PciAutoOff5);
        str = str + str1 + "\n         ";
        str1 = getString(R.string.PciAutoOff6);
        str = str + str1;
        contentView.append(str);
    }
}
