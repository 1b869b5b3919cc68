/*
 * Activity whose only job is to show the pcie layout. cjwt5 opens it through OpenPcieListener.
 */
package postcard.mynume;

import android.app.Activity;
import android.os.Bundle;

import com.example.main6d2.R;

public class pcie extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcie);
    }
}
