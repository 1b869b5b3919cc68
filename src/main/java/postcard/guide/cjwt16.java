package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.example.main6d2.R;

/**
 * Text screen with a separate link TextView that opens the menu.
 */
public class cjwt16 extends Activity {
    /**
     * 文本显示.
     */
    public TextView contentView;
    /**
     * Built during field initialization, before onCreate, and registered on the link view there.
     */
    public View.OnClickListener mCjwt9_ViewListener = new Cjwt16MenuClickListener(this);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt16);
        // The link view's text comes from the layout; its movement method and listener are set here.
        TextView linkTV = (TextView) findViewById(R.id.TextView_Cjwt16xw);

        //启用超链接
        linkTV.setMovementMethod(LinkMovementMethod.getInstance());
        linkTV.setOnClickListener(mCjwt9_ViewListener);
        //如果没有设置，那么setText后，TextView不会变成链接

        this.contentView = (TextView) this.findViewById(R.id.textView_cjwt16);

        // String 0 goes in through setText after a blank line and nine spaces.
        String s1 = getResources().getString(R.string.cjwtde16_0);
        s1 = "\n         " + s1;
        contentView.setText(s1);
        // Adds the spacing that makes a blank line and indents string 2; cjwtde16_1 is not shown
        // on this screen.
        contentView.append("         \n         ");
        String s2 = getString(R.string.cjwtde16_2);
        s2 = s2 + "\n         ";
        String s3 = getString(R.string.cjwtde16_3);
        s2 = s2 + s3 + "\n         ";
        String s4 = getString(R.string.cjwtde16_4);
        s2 = s2 + s4 + "\n         ";
        String s5 = getString(R.string.cjwtde16_5);
        s2 = s2 + s5 + "\n         ";
        String s6 = getString(R.string.cjwtde16_6);
        // Unlike the other screens, the text ends with a newline.
        s2 = s2 + s6 + "\n";
        contentView.append(s2);
    }
}
