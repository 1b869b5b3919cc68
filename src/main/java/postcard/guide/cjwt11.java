/*
 * Screen that writes fifteen string resources into one text view, one per line, each indented nine
 * spaces. The first string is set on its own; the other fourteen are joined into one string and
 * appended in a single call.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Tips text display (cjwt11.xml).
 */
public class cjwt11 extends Activity {
    /**
     * Shows WanQuanBuNenKaiJiX strings 0 to 14 in order.
     */
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt11);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt11);

        String str1 = getResources().getString(R.string.WanQuanBuNenKaiJiX0);
        str1 = "\n         " + str1;
        // setText discards the layout text, so the view starts with a blank line followed by
        // string 0.
        contentView.setText(str1);
        str1 = getResources().getString(R.string.WanQuanBuNenKaiJiX1);
        // str1 is reused: it now holds string 1 with a leading line break, and each later step
        // adds the next string plus the separator for the one after it.
        str1 = "\n         " + str1 + "\n         ";
        String str2 = getString(R.string.WanQuanBuNenKaiJiX2);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX3);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX4);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX5);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX6);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX7);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX8);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX9);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX10);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX11);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX12);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX13);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.WanQuanBuNenKaiJiX14);
        // The last string gets no separator, so the text ends without a trailing newline or
        // indent.
        str1 = str1 + str2;
        // With only strings 0 to 2, the view would read "\n         X0\n         X1\n         X2".
        contentView.append(str1);
    }
}
