/*
 * Forwards each accepted message to Android's debug log under a fixed tag.
 */
package unnamed;

import android.util.Log;

public class LogcatLogger implements StringConsumer {
    @Override
    public void accept(String msg) {
        Log.d(StringHelper.decode("KA=="), msg);
    }
}
