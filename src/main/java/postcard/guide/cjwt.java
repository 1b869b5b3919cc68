/*
 * Menu screen that wires seven buttons from its layout to click handlers, each built with this
 * activity. onCreate must inflate R.layout.cjwt before the lookups, since findViewById searches
 * the content view; a missing id leaves a null field, and the matching setOnClickListener call
 * then throws. Buttons 10 to 12 use listeners that start cjwt10, cjwt11 and cjwt12; buttons 13 to
 * 16 use the Open listeners.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.example.main6d2.R;

/**
 * Main menu (cjwt.xml) linking to the cjwt10 to cjwt16 screens.
 */
public class cjwt extends Activity {
    /**
     * These fields are assigned and read only inside onCreate.
     */
    private Button button_cjwt10;
    private Button button_cjwt11;
    private Button button_cjwt12;
    private Button button_cjwt13;
    private Button button_cjwt14;
    private Button button_cjwt15;
    private Button button_cjwt16;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt);
        this.button_cjwt10 = (Button) this.findViewById(R.id.b_cjwt10);
        this.button_cjwt11 = (Button) this.findViewById(R.id.b_cjwt11);
        this.button_cjwt12 = (Button) this.findViewById(R.id.b_cjwt12);
        this.button_cjwt13 = (Button) this.findViewById(R.id.b_cjwt13);
        this.button_cjwt14 = (Button) this.findViewById(R.id.b_cjwt14);
        this.button_cjwt15 = (Button) this.findViewById(R.id.b_cjwt15);
        this.button_cjwt16 = (Button) this.findViewById(R.id.b_cjwt16);
        button_cjwt10.setOnClickListener(new NavigateToCjwt10Listener(this));
        button_cjwt11.setOnClickListener(new NavigateToCjwt11Listener(this));
        button_cjwt12.setOnClickListener(new NavigateToCjwt12Listener(this));
        button_cjwt13.setOnClickListener(new OpenCjwt13Listener(this));
        button_cjwt14.setOnClickListener(new OpenCjwt14Listener(this));
        button_cjwt15.setOnClickListener(new OpenCjwt15Listener(this));
        button_cjwt16.setOnClickListener(new OpenCjwt16Listener(this));
    }
}
