/*
 * Click handler that starts the cjwt10 screen from the cjwt activity it holds; the clicked view is
 * ignored.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

class NavigateToCjwt10Listener implements View.OnClickListener {
    final cjwt activity;

    NavigateToCjwt10Listener(cjwt act) {
        this.activity = act;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, cjwt10.class);
        activity.startActivity(intent);
    }
}
