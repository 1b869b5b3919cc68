/*
 * Screen that shows six string resources in one text view and places an image below the text.
 */
package postcard.guide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * USB fault text display (cjwt9.xml).
 */
public class cjwt9 extends Activity {
    /**
     * 文本显示.
     */
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt9);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt9);
        String s1 = getResources().getString(R.string.cjwtde16_1);
        s1 = "         " + s1;
        // The first line replaces the layout text, indented nine spaces and with no leading
        // newline.
        contentView.setText(s1);
        s1 = getResources().getString(R.string.UsbYouGuZhang1);
        s1 = "         " + s1;
        contentView.append("\n"+s1);
        String s2 = getResources().getString(R.string.UsbYouGuZhang2);
        s2 = s2 + "\n         ";
        String s4 = getResources().getString(R.string.UsbYouGuZhang4);
        s2 = s2 + s4 + "\n         ";
        String s6 = getResources().getString(R.string.UsbYouGuZhang6);
        s2 = s2 + s6 + "\n         ";
        String s8 = getResources().getString(R.string.UsbYouGuZhang8);
        s2 = s2 + s8;
        // UsbYouGuZhang2, 4, 6 and 8 are joined by newline-and-indent separators and appended
        // after one more separator, giving "\n         U2\n         U4\n         U6\n         U8".
        contentView.append("\n         " + s2);
        Drawable left = getResources().getDrawable(R.drawable.usb_nieyixia);
        // setCompoundDrawables draws the drawable with the bounds it already has, so they are set
        // to its minimum size first.
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        // The fourth slot is the bottom one, so the image sits under the text; setting it after
        // the text does not change the result.
        contentView.setCompoundDrawables(null, null, null, left);
    }
}
