/*
 * Click handler that starts the cjwt5 screen from the users_must_read activity it holds; the
 * clicked view is ignored.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

class NavigateToCjwt5Listener implements View.OnClickListener {
    final users_must_read activity;

    NavigateToCjwt5Listener(users_must_read act) {
        this.activity = act;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, cjwt5.class);
        activity.startActivity(intent);
    }
}
