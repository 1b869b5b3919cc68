/*
 * Screen that shows an image above a block of indented lines read from string resources, with an
 * onClick method that leaves the screen by simulating the Back key. onCreate inflates the layout,
 * looks up the text view and button, places the drawable, then fills the text in one append. The
 * listener field is built when the object is constructed, before onCreate runs.
 */
package postcard.guide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.main6d2.R;

public class PciBusNoCode extends Activity {

    //声明文本显示信息和“返回”按钮
    public TextView info_PciBusNoCode_Textview;
    public Button PciBusNoCode_button;

    /**
     * Created during field initialization with this activity, so it already exists by the time
     * onCreate runs.
     */
    public View.OnClickListener mPciBusNoCode_ViewListener = new ViewIdClickListener(this);

    /**
     * The Back press is sent from a new BackKeyThread because Instrumentation's synchronous key
     * injection cannot run on the main thread; that thread catches and drops any exception, so a
     * failed injection leaves the screen open without any error.
     */
    public void onClick(View v) {
        new BackKeyThread(this).start();   //启动新任务，Thread
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.pcibusnocode);
        info_PciBusNoCode_Textview = (TextView) this.findViewById(R.id.textView_pcibusnocode);
        PciBusNoCode_button = (Button) this.findViewById(R.id.Button_pcibusnocode);
        Drawable left = getResources().getDrawable(R.drawable.cpu_power1);
        // setCompoundDrawables draws the drawable with whatever bounds it already has, so they are
        // set to its minimum size first; with empty bounds nothing would show.
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        // The second slot is the top one, so the image sits above the text.
        info_PciBusNoCode_Textview.setCompoundDrawables(null, left, null, null);
        // Clears any layout text so the single append below supplies all of the content.
        info_PciBusNoCode_Textview.setText("");
        String s_PciBusNoCode = getResources().getString(R.string.Pcibupaoma2);
        // The first piece gets nine spaces in front and every later piece a newline plus nine
        // spaces; for pieces A and B the result is "         A\n         B", with nothing after
        // the last one.
        s_PciBusNoCode = "         " + s_PciBusNoCode + "\n         ";
        String s_PciBusNoCode5 = getResources().getString(R.string.Pcibupaoma5);
        s_PciBusNoCode = s_PciBusNoCode + s_PciBusNoCode5 + "\n         ";
        String s_PciBusNoCode6 = getResources().getString(R.string.Pcibupaoma6);
        s_PciBusNoCode = s_PciBusNoCode + s_PciBusNoCode6 + "\n         ";
        String s_PciBusNoCode7 = getResources().getString(R.string.Pcibupaoma7);
        s_PciBusNoCode = s_PciBusNoCode + s_PciBusNoCode7 + "\n         ";
        String s_PciBusNoCode8 = getResources().getString(R.string.Pcibupaoma8);
        s_PciBusNoCode = s_PciBusNoCode + s_PciBusNoCode8 + "\n         ";
        String s_PciBusNoCode9 = getResources().getString(R.string.Pcibupaoma9);
        s_PciBusNoCode = s_PciBusNoCode + s_PciBusNoCode9 + "\n         ";
        String s_PciBusNoCode10 = getResources().getString(R.string.Pcibupaoma10);
        s_PciBusNoCode = s_PciBusNoCode + s_PciBusNoCode10 + "\n         ";
        String s_PciBusNoCode11 = getResources().getString(R.string.Pcibupaoma11);
        s_PciBusNoCode = s_PciBusNoCode + s_PciBusNoCode11 + "\n         ";
        String s_PciBusNoCode12 = getResources().getString(R.string.Pcibupaoma12);
        s_PciBusNoCode = s_PciBusNoCode + s_PciBusNoCode12 + "\n         ";
        String s_PciBusNoCode13 = getResources().getString(R.string.Pcibupaoma13);
        s_PciBusNoCode = s_PciBusNoCode + s_PciBusNoCode13;
        // One append adds all ten strings, Pcibupaoma2 and then 5 through 13, in that order.
        info_PciBusNoCode_Textview.append(s_PciBusNoCode);
    }
}
