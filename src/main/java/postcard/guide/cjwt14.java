/*
 * Screen that writes four string resources into one text view as lines indented nine spaces.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Tips text display (cjwt14.xml).
 */
public class cjwt14 extends Activity {
    public TextView contentView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt14);
        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt14);
        String str1 = getResources().getString(R.string.zdjzn2);
        // setText replaces the layout text and puts a blank line before zdjzn2.
        str1 = "\n         " + str1;
        contentView.setText(str1);
        str1 = getResources().getString(R.string.zdjzn3);
        // zdjzn3 to zdjzn5 are joined and added in one append, with no newline after the last.
        str1 = "\n         " + str1 + "\n         ";
        String str2 = getString(R.string.zdjzn4);
        str1 = str1 + str2 + "\n         ";
        str2 = getString(R.string.zdjzn5);
        str1 = str1 + str2;
        contentView.append(str1);
    }
}
