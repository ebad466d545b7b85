package unnamed;

import android.util.Log;

public class LogcatLogger implements StringConsumer {
    @Override
    public void log(String msg) {
        Log.d(StringHelper.decode("KA=="), msg);
    }
}
