/*
 * Screen that joins eight string resources into the content field and shows it in the textView_bzq
 * view. onCreate inflates the layout, then calls buildContent before setText.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Tips text display (cjwt6.xml).
 */
public class cjwt6 extends Activity {
    /**
     * 文本显示.
     */
    public TextView contentView;
    /**
     * Stays empty until buildContent runs; showing it any earlier would leave the view blank.
     */
    java.lang.String content = "";

    /**
     * Builds the content.
     */
    public void buildContent() {
        // Assigning here instead of appending makes buildContent start from scratch, so calling it
        // twice gives the same text.
        content = "\n         " + getResources().getString(R.string.gjmsynr);
        content = content + "\n         " + getResources().getString(R.string.gjmsynr0);
        content = content + "\n         " + getResources().getString(R.string.gjmsynr1);
        content = content + "\n         " + getResources().getString(R.string.gjmsynr2);
        content = content + "\n         " + getResources().getString(R.string.gjmsynr3);
        content = content + "\n         " + getResources().getString(R.string.gjmsynr4);
        content = content + "\n         " + getResources().getString(R.string.gjmsynr5);
        // Every string follows a newline and nine spaces, so the text opens with a blank line and
        // has nothing after the last string.
        content = content + "\n         " + getResources().getString(R.string.gjmsynr6);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt6);
        this.contentView = (TextView) this.findViewById(R.id.textView_bzq);
        // buildContent reads the Activity's resources, so it runs inside onCreate, once the
        // context is ready, and not in a field initializer.
        buildContent();
        contentView.setText(content);
    }
}
