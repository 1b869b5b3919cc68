/*
 * Menu screen that wires nine buttons in its layout to click handlers, each built with this
 * activity. onCreate inflates R.layout.cjwt5 first, because findViewById searches that content
 * view; a missing id leaves a null field, and the matching setOnClickListener call then throws.
 */
package postcard.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.example.main6d2.R;

public class cjwt5 extends Activity {
    /**
     * These fields are assigned and read only inside onCreate.
     */
    private Button button_pcibus;
    private Button button_pcie;
    private Button button_ecbus;
    private Button button_usb;
    private Button button_mSATA;
    private Button button_other;
    private Button button_lpc;
    private Button button_m2;
    private Button button_gjmsy1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cjwt5);
        this.button_pcibus = (Button) this.findViewById(R.id.myPciBus1);
        this.button_pcie = (Button) this.findViewById(R.id.myPciE1);
        this.button_ecbus = (Button) this.findViewById(R.id.myEcBus1);
        this.button_usb = (Button) this.findViewById(R.id.myUsbBus1);
        this.button_mSATA = (Button) this.findViewById(R.id.mymsata1);
        this.button_other = (Button) this.findViewById(R.id.myphone1);
        this.button_lpc = (Button) this.findViewById(R.id.myLpc1);
        // The lookup order does not matter, since no listener is attached until all nine fields
        // are assigned.
        this.button_gjmsy1 = (Button) this.findViewById(R.id.button_gjmsy1);
        this.button_m2 = (Button) this.findViewById(R.id.myM21);
        // Keep these pairings in step with the layout: myphone1 goes to OpenPhoneListener and
        // button_gjmsy1 goes to OpenMpcieBusListener; the others match their field names.
        button_pcibus.setOnClickListener(new OpenPcibusListener(this));
        button_pcie.setOnClickListener(new OpenPcieListener(this));
        button_ecbus.setOnClickListener(new OpenEcbusListener(this));
        button_usb.setOnClickListener(new OpenUsbListener(this));
        button_mSATA.setOnClickListener(new OpenMsataListener(this));
        button_other.setOnClickListener(new OpenPhoneListener(this));
        button_lpc.setOnClickListener(new OpenLpcListener(this));
        button_m2.setOnClickListener(new OpenM2BusListener(this));
        button_gjmsy1.setOnClickListener(new OpenMpcieBusListener(this));
    }
}
