/*
 * Sends one Back key press and release from its own worker thread, and quietly ignores any
 * exception thrown while doing so.
 */
package postcard.guide;

import android.app.Instrumentation;
import android.view.KeyEvent;

// 模拟按下返回键
class BackKeyThread2 extends Thread
{
    final ljlytssm host;

    BackKeyThread2(ljlytssm host)
    {
        this.host = host;
    }

    @Override
    public void run()
    {
        try
        {
            Instrumentation inst = new Instrumentation();
            // This synchronous call refuses to run on the main thread, which is why it sits in a
            // separate thread.
            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
        }
        catch (Exception ex)
        {
        }
    }
}
