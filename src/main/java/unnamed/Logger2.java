/*
 * Static logging facade that forwards warning, error, debug and info calls to one shared
 * LottieLogger, a DefaultLottieLogger.
 */
package unnamed;

import com.airbnb.lottie.LottieLogger;

public class Logger2
{
    private static LottieLogger delegate = new DefaultLottieLogger();
    public static void warning(String msg, Throwable error){
        delegate.warning(msg, error);
    }
    public static void error(String msg, Throwable error){
        delegate.error(msg, error);
    }
    public static void debug(String msg){
        delegate.debug(msg);
    }
    public static void info(String msg){
        delegate.info(msg);
    }

}
