/*
 * Click handler that starts the cjwt11 screen from the cjwt activity it holds; the clicked view is
 * ignored.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

class NavigateToCjwt11Listener implements View.OnClickListener {
    final cjwt activity;

    NavigateToCjwt11Listener(cjwt act) {
        this.activity = act;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, cjwt11.class);
        activity.startActivity(intent);
    }
}
