/*
 * Click handler held for a users_must_read screen; each click, whatever view was clicked, builds
 * an explicit Intent for cjwt7 and starts it there.
 */
package postcard.guide;

import android.content.Intent;
import android.view.View;

/**
 * Navigates to cjwt7.
 */
class NavigateToCjwt7Listener implements View.OnClickListener {
    final users_must_read activity;

    NavigateToCjwt7Listener(users_must_read act) {
        this.activity = act;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, cjwt7.class);
        activity.startActivity(intent);
    }
}
