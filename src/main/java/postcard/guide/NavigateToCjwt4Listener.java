/*
 * Click handler that starts the cjwt4 screen from the users_must_read activity it holds; the
 * clicked view is ignored.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

class NavigateToCjwt4Listener implements View.OnClickListener {
    final users_must_read activity;

    NavigateToCjwt4Listener(users_must_read act) {
        this.activity = act;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, cjwt4.class);
        activity.startActivity(intent);
    }
}
