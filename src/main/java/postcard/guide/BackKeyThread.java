package postcard.guide;

import android.app.Instrumentation;
import android.view.KeyEvent;

/**
 * Sends a Back key press from a background thread, as if the user had pressed Back.
 */
class BackKeyThread extends Thread {
    final PciBusNoCode activity;

    /**
     * Constructor for the back key thread.
     * @param activity the activity
     */
    BackKeyThread(PciBusNoCode activity) {
        super();
        this.activity = activity;
    }

    /**
     * Thread method sends a key downup to go back.
     */
    public void run() {
        try {
            // sendKeyDownUpSync blocks until the event is handled and must not run on the main
            // thread, which is why this is a Thread.
            Instrumentation inst = new Instrumentation();
            // Any exception, including a refused key injection, is swallowed, so the press can
            // silently do nothing.
            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
        } catch (Exception e) {
        }
    }
}
