package postcard.guide;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/**
 * This listener is called upon clicking
 * a ViewId (e.g. a button).
 */
class ViewIdClickListener implements View.OnClickListener {
    /**
     * Stored but never read by onClick.
     */
    final PciBusNoCode activity;

    /**
     * Creates a ViewId click listener.
     * @param act the activity
     */
    ViewIdClickListener(PciBusNoCode act) {
        this.activity = act;
    }

    /**
     * Reading the id has no effect, so a click on a view using this listener does nothing.
     */
    @SuppressLint("ResourceType")
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        v.getId();
    }
}
