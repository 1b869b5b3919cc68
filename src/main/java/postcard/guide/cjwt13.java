/*
 * Screen that shows an image above ten indented string resources, with a button whose label comes
 * from a resource. onCreate inflates the layout, looks up the button and the text view, registers
 * the listener field on the button, then fills the view. onClick starts a BackKeyThread13 with
 * this activity.
 */
package postcard.guide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.main6d2.R;

public class cjwt13 extends Activity {
    public TextView info_PciBusInfo_Textview;
    public Button PciBusInfo_button;

    /**
     * Built during field initialization with this activity, so it is ready when onCreate registers
     * it.
     */
    public View.OnClickListener mCjwt13_ViewListener = new Cjwt13ClickListener(this);

    /**
     * Runs when Cjwt13ClickListener hands it a click on the button; it starts a thread that sends
     * a Back key press.
     */
    public void onClick(View v) {
        new BackKeyThread13(this).start();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt13);
        PciBusInfo_button = (Button) this.findViewById(R.id.Button_Cjwt13);
        info_PciBusInfo_Textview = (TextView) this.findViewById(R.id.textView_cjwt13);
        //注册监听事件
        PciBusInfo_button.setOnClickListener(mCjwt13_ViewListener);
        // The resource text replaces whatever label the layout gives the button.
        PciBusInfo_button.setText(getResources().getString(R.string.Cjwt13));
        Drawable left = getResources().getDrawable(R.drawable.cpu_power1);
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        info_PciBusInfo_Textview.setCompoundDrawables(null, left, null, null);
        // These nine spaces indent the first string, because s itself starts with no padding.
        info_PciBusInfo_Textview.setText("         ");
        String s = getResources().getString(R.string.Pcibupaoma2);
        // Each later string follows a newline and nine spaces; the last one, Pcibupaoma13, gets no
        // trailing separator.
        s = s + "\n         ";
        String s5 = getResources().getString(R.string.Pcibupaoma5);
        s = s + s5 + "\n         ";
        String s6 = getResources().getString(R.string.Pcibupaoma6);
        s = s + s6 + "\n         ";
        String s7 = getResources().getString(R.string.Pcibupaoma7);
        s = s + s7 + "\n         ";
        String s8 = getResources().getString(R.string.Pcibupaoma8);
        s = s + s8 + "\n         ";
        String s9 = getResources().getString(R.string.Pcibupaoma9);
        s = s + s9 + "\n         ";
        String s10 = getResources().getString(R.string.Pcibupaoma10);
        s = s + s10 + "\n         ";
        String s11 = getResources().getString(R.string.Pcibupaoma11);
        s = s + s11 + "\n         ";
        String s12 = getResources().getString(R.string.Pcibupaoma12);
        s = s + s12 + "\n         ";
        String s13 = getResources().getString(R.string.Pcibupaoma13);
        s = s + s13;
        // The final text is the same as the text PciBusNoCode builds from these ten strings.
        info_PciBusInfo_Textview.append(s);
    }
}
