/*
 * Screen that places an image above a text view holding Pcibupaoma2 and then the six PciAutoOff
 * strings, one per indented line.
 */
package postcard.guide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * PciAutoOff image display (cjwt15.xml).
 */
public class cjwt15 extends Activity {
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt15);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt15);
        Drawable left = getResources().getDrawable(R.drawable.cpu_power1);
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        contentView.setCompoundDrawables(null, left, null, null);
        String s1 = getResources().getString(R.string.Pcibupaoma2);
        // Pcibupaoma2 opens the text with a nine-space indent and ends with the separator that
        // puts PciAutoOff1 on the next line.
        s1 = "         " + s1 + "\n         ";
        String s = getResources().getString(R.string.PciAutoOff1);
        s = s1 + s;
        // setText replaces the layout text but leaves the drawable set above in place.
        contentView.setText(s);
        s1 = getResources().getString(R.string.PciAutoOff2);
        s1 = "\n         " + s1 + "\n         ";
        String s2 = getString(R.string.PciAutoOff3);
        s1 = s1 + s2 + "\n         ";
        s2 = getString(R.string.PciAutoOff4);
        s1 = s1 + s2 + "\n         ";
        s2 = getString(R.string.PciAutoOff5);
        s1 = s1 + s2 + "\n         ";
        s2 = getString(R.string.PciAutoOff6);
        s1 = s1 + s2;
        // The remaining strings go in one append, each after a newline and nine spaces, with
        // nothing after PciAutoOff6.
        contentView.append(s1);
    }
}
