/*
 * Click handler that starts the cjwt12 screen from the cjwt activity it holds; the clicked view is
 * ignored.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

class NavigateToCjwt12Listener implements View.OnClickListener {
    final cjwt activity;

    NavigateToCjwt12Listener(cjwt act) {
        this.activity = act;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, cjwt12.class);
        activity.startActivity(intent);
    }
}
