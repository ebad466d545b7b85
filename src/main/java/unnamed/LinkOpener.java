/*
 * Opens a promotional link on a background Runnable. After a network check and a progress dialog,
 * a link with one of three recognised prefixes goes straight to a target package through a view
 * intent, and other links are followed through HTTP redirects hop by hop. Each hop is stored as a
 * RedirectRecord in a thread-safe list, because hops are recorded on an executor thread while the
 * final report reads them on the main thread. Every outcome, including success code 1000, reaches
 * the caller through Callback2.onError with a numeric code. The callback built in run stamps start
 * and end times, dismisses the dialog, opens the original URL as a fallback on failure, and sends
 * an analytics event describing the last hop.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.peldeza.reaspaesea.PromoManager;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Holds one link request; run is the entry point, since it builds the callback that timestamps,
 * reports and cleans up.
 */
public class LinkOpener implements Runnable {

    private static final String spareString = StringHelper.decode("");
    private static final String targetPackage = StringHelper.decode("");
    private static final String httpPrefix = StringHelper.decode("");
    private static final String intentPrefix = StringHelper.decode("");
    private static final String marketPrefix = StringHelper.decode("");
    /**
     * Shared instance, so callers can ask isEnabled without constructing one; its constructor
     * argument is ignored.
     */
    public static final FeatureFlags featureFlags = new FeatureFlags(null);

    private final Context appContext;
    private final int slot;
    private final String placement;
    private final String campaign;
    private final String url;

    /**
     * True means onStart has not fired yet; openUrl flips it to false on its first call, so the
     * recursive calls made for redirect hops do not restart the timer.
     */
    private final AtomicBoolean notified;
    /**
     * Appended to by resolveRedirects on executor threads and iterated by reportResult on the main
     * thread; the copy-on-write list lets that iteration run without locking.
     */
    private final CopyOnWriteArrayList<RedirectRecord> redirects;
    /**
     * Set by showProgress and read by dismissProgress, both run through tasks posted to the main
     * thread.
     */
    private ProgressDialog progressDialog;

    /**
     * Both stay 0 until the callback stamps them; getElapsedMillis clamps the difference so an
     * unset end time gives 0 instead of a negative duration.
     */
    private AtomicLong startTime;
    private AtomicLong endTime;

    /**
     * Each argument except slot is null-checked before it is stored; the timers start at zero and
     * nothing is requested until run is called.
     */
    public LinkOpener(Context context, int slot, String placement, String campaign, String url) {
        Preconditions2.checkParam(context, StringHelper.decode(""));
        Preconditions2.checkParam(placement, StringHelper.decode(""));
        Preconditions2.checkParam(campaign, StringHelper.decode(""));
        Preconditions2.checkParam(url, StringHelper.decode(""));
        this.appContext = context;
        this.slot = slot;
        this.placement = placement;
        this.campaign = campaign;
        this.url = url;
        this.notified = new AtomicBoolean(true);
        this.redirects = new CopyOnWriteArrayList<RedirectRecord>();
        this.startTime = new AtomicLong(0L);
        this.endTime = new AtomicLong(0L);
    }

    /**
     * Run on the main thread by run when there is no connection; no callback fires in that case,
     * so nothing is timed or reported.
     */
    private static final void onNoNetwork() {
        ErrorToaster.INSTANCE.showMessage(Level.Factory.getThree());
    }

    private final boolean isTargetInstalled(Context context) {
        return PackageUtils2.isInstalled(context, targetPackage);
    }

    /**
     * Performs one hop on an executor thread: connects to urlRef.value, records the response, then
     * either recurses through openUrl with the Location header or ends the request. Codes: 2004
     * when no connection could be built, 2007 for a redirect without a location, 2006 for a
     * non-redirect response, 2005 when anything throws.
     */
    private static final void resolveRedirects(LinkOpener opener, Context context, ValueHolder3<String> urlRef, Callback2 callback) {
        Preconditions2.checkParam(opener, StringHelper.decode(""));
        Preconditions2.checkParam(urlRef, StringHelper.decode(""));

        // An effectively final holder, so the disconnect lambdas can read the connection that is
        // assigned inside the try.
        ValueHolder3<HttpURLConnection> connectionHolder = new ValueHolder3<HttpURLConnection>();

        try {
            connectionHolder.value = opener.openConnection2(context, urlRef.value);
            if (connectionHolder.value != null) {
                connectionHolder.value.connect();

                int statusCode = connectionHolder.value.getResponseCode();
                String location = connectionHolder.value.getHeaderField(StringHelper.decode(""));
                String responseBody = "";
                // A missing header becomes an empty string, so RedirectRecord's non-null check
                // passes and the length test below can choose the 2007 path.
                if (location == null) {
                    location = "";
                }

                // Each response is recorded before branching, so the last record is the hop that
                // finished the request.
                opener.redirects.add(new RedirectRecord(urlRef.value, location, statusCode));

                boolean isRedirect = opener.isRedirectCode(statusCode);

                if (isRedirect) {
                    if (location.length() > 0) {
                        // openUrl re-checks the prefixes on the new location, so the next hop
                        // either runs on the executor again or launches the target package;
                        // recursion stops at a non-redirect response or an error.
                        opener.openUrl(context, location, callback);
                    } else if (callback != null) {
                        Callback2.CallbackDefaults.onErrorDefault(callback, 2007, null, 2, null);
                    }
                } else {
                    // The body is read only when the server declares a positive length; with an
                    // unknown length (getContentLength returns -1) the 2006 report carries an
                    // empty body.
                    if (connectionHolder.value.getContentLength() > 0) {
                        BufferedInputStream in = null;
                        ByteArrayOutputStream out = null;

                        try {
                            in = new BufferedInputStream(connectionHolder.value.getInputStream());
                            out = new ByteArrayOutputStream();
                            // The buffer is sized to the declared length, e.g. 512 bytes for a
                            // Content-Length of 512; the loop still reads repeatedly because one
                            // read may return fewer bytes, and read returns -1 at end of stream.
                            byte[] payload = new byte[connectionHolder.value.getContentLength()];

                            while (true) {
                                int read = in.read(payload);
                                if (read <= 0) {
                                    break;
                                }
                                out.write(payload, 0, read);
                            }

                            // A failure while reading or decoding only prints the stack trace;
                            // responseBody stays empty and the 2006 report below still goes out.
                            String body = out.toString(StringHelper.decode(""));
                            Preconditions2.checkValue(body, StringHelper.decode(""));
                            responseBody = body;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            try {
                                if (in != null) {
                                    in.close();
                                }
                                if (out != null) {
                                    out.close();
                                }
                            } catch (Exception closeException) {
                                // ignore close failure
                            }
                        }
                    }

                    if (callback != null) {
                        // A non-redirect response counts as a failure; the body is put into the
                        // exception message so it reaches the analytics event through
                        // error.getMessage().
                        callback.onError(2006, new Exception(StringHelper.decode("") + responseBody + "]"));
                    }
                }
            } else {
                if (callback != null) {
                    Callback2.CallbackDefaults.onErrorDefault(callback, 2004, null, 2, null);
                }
            }
        } catch (Throwable t) {
            if (callback != null) {
                try {
                    callback.onError(2005, t);
                } catch (Throwable callbackError) {
                    // If the callback itself throws, the connection is still scheduled for
                    // disconnect before rethrowing, since the final disconnect below would be
                    // skipped.
                    AppExecutor.execute(() -> disconnectQuietly(connectionHolder));
                    throw callbackError;
                }
            }
        }

        // Reached after every handled path, so each opened connection is released on the executor.
        AppExecutor.execute(() -> disconnectQuietly(connectionHolder));
    }

    /**
     * Runs on the main thread, posted by openUrl. Reports 1000 after startActivity returns, 2001
     * when the target package is not installed, and 2002 when building or starting the intent
     * throws.
     */
    private static final void launchIntent(LinkOpener opener, Context context, ValueHolder3<String> urlRef, Callback2 callback) {
        Preconditions2.checkParam(opener, StringHelper.decode(""));
        Preconditions2.checkParam(urlRef, StringHelper.decode(""));

        try {
            if (opener.isTargetInstalled(context)) {
                Intent intent = opener.buildIntent(context, urlRef.value);
                context.startActivity(intent); // the context buildIntent chose the flags for
                if (callback != null) {
                    Callback2.CallbackDefaults.onErrorDefault(callback, 1000, null, 2, null);
                }
            } else {
                if (callback != null) {
                    Callback2.CallbackDefaults.onErrorDefault(callback, 2001, null, 2, null);
                }
            }
        } catch (Throwable t) {
            if (callback != null) {
                callback.onError(2002, t);
            }
        }
    }

    /**
     * Static accessors like this one let the nested callback read the private state of a given
     * opener.
     */
    public static final CopyOnWriteArrayList getRedirects(LinkOpener opener) {
        return opener.redirects;
    }

    /**
     * Only these five codes count as redirects; 304 and other 3xx codes are treated as final
     * responses and reported as 2006.
     */
    private final boolean isRedirectCode(int statusCode) {
        return statusCode == 301 ||
                statusCode == 302 ||
                statusCode == 303 ||
                statusCode == 307 ||
                statusCode == 308;
    }

    /**
     * Carries both start and result: onStart on the first openUrl call of a request, then onError
     * with a result code, where 1000 means the target activity was started.
     */
    public interface Callback2 {
        void onStart();

        void onError(int code, Throwable error);

        public final static class CallbackDefaults {
            /**
             * The bit with value 2 in index discards the error, so every call in this class, which
             * passes 2, delivers a null error; e.g. index 2 gives 2 & 2 = 2 and error is cleared.
             * A non-null last argument throws instead.
             */
            public static void onErrorDefault(Callback2 cb, int code, Throwable error, int index, Object unused) {
                if (unused != null) {
                    throw new UnsupportedOperationException(StringHelper.decode(""));
                }

                if ((index & 2) != 0) {
                    error = null;
                }

                cb.onError(code, error);
            }

            /**
             * Both only null-check the callback and do nothing else.
             */
            public static void onStartNoop(Callback2 cb) {
                Preconditions2.checkParam(cb, StringHelper.decode(""));
            }

            public static void onErrorNoop(Callback2 cb, int code, Throwable error) {
                Preconditions2.checkParam(cb, StringHelper.decode(""));
            }
        }
    }

    /**
     * Classifies one URL and dispatches it: links with none of the three prefixes but with one of
     * two further prefixes go to resolveRedirects on the executor, links with none of them end
     * with 2003, and links with one of the three are rewritten and launched on the main thread.
     */
    private void openUrl(Context context, String rawUrl, Callback2 callback) {
        // Fires onStart only on the first call of a request; redirect hops that re-enter this
        // method skip it.
        if (notified.get()) {
            notified.set(false);
            if (callback != null) callback.onStart();
        }

        ValueHolder3<String> urlRef = new ValueHolder3<String>();
        // A holder, because the value is reassigned below and lambdas can capture only effectively
        // final locals.
        urlRef.value = StringUtils.trim(rawUrl).toString();

        // A null context or a URL that is empty after trimming ends with 2000 and no network work.
        if (context == null || urlRef.value.length() == 0) {
            if (callback != null) {
                Callback2.CallbackDefaults.onErrorDefault(callback, 2000, null, 2, null);
            }
            return;
        }

        String lowerUrl = urlRef.value.toLowerCase(Locale.ROOT);
        Preconditions2.checkValue(lowerUrl, StringHelper.decode(""));

        // The first prefix is matched on the lower-cased URL, the other two on the URL as given.
        if (!StringUtils.startsWith(lowerUrl, httpPrefix, false, 2, null) &&
                !StringUtils.startsWith(urlRef.value, intentPrefix, false, 2, null) &&
                !StringUtils.startsWith(urlRef.value, marketPrefix, false, 2, null)) {

            lowerUrl = urlRef.value.toLowerCase(Locale.ROOT);
            Preconditions2.checkValue(lowerUrl, StringHelper.decode(""));
            if (!StringUtils.startsWith(lowerUrl, StringHelper.decode(""), false, 2, null)) {
                lowerUrl = urlRef.value.toLowerCase(Locale.ROOT);
                Preconditions2.checkValue(lowerUrl, StringHelper.decode(""));
                if (!StringUtils.startsWith(lowerUrl, StringHelper.decode(""), false, 2, null)) {
                    if (callback != null) {
                        Callback2.CallbackDefaults.onErrorDefault(callback, 2003, null, 2, null);
                    }
                    return;
                }
            }

            // Network work leaves the calling thread here; the method returns at once and the
            // result arrives later through the callback.
            AppExecutor.execute(() -> resolveRedirects(this, context, urlRef, callback));
            return;
        }

        try {
            lowerUrl = urlRef.value.toLowerCase(Locale.ROOT);
            Preconditions2.checkValue(lowerUrl, StringHelper.decode(""));

            // A URL whose lower-cased form starts with httpPrefix is launched unchanged; the other
            // two prefixes are cut back past a marker and then get httpPrefix put in front.
            if (!lowerUrl.startsWith(httpPrefix)) {
                if (StringUtils.startsWith(urlRef.value, intentPrefix, false, 2, null)) {
                    // Keeps the text after the first occurrence of the marker, skipping the marker
                    // itself by adding its length.
                    int idx = StringUtils.indexOf(urlRef.value, StringHelper.decode(""), 0, false, 6, null) + StringHelper.decode("").length();
                    urlRef.value = urlRef.value.substring(idx);
                    Preconditions2.checkValue(urlRef.value, StringHelper.decode(""));
                } else if (StringUtils.startsWith(urlRef.value, marketPrefix, false, 2, null)) {
                    int idx = StringUtils.indexOf(urlRef.value, StringHelper.decode(""), 0, false, 6, null) + StringHelper.decode("").length();
                    urlRef.value = urlRef.value.substring(idx);
                    Preconditions2.checkValue(urlRef.value, StringHelper.decode(""));
                }

                urlRef.value = Preconditions2.concat(httpPrefix, urlRef.value);
            }

            // Posted to the main thread because it starts an activity.
            AppExecutor.runOnMain(() -> launchIntent(this, context, urlRef, callback));

        } catch (Throwable t) {
            // Covers failures while rewriting, such as an out-of-range substring index, reported
            // with the same 2002 code as a failed launch.
            if (callback != null) {
                callback.onError(2002, t);
            }
        }
    }

    /**
     * Builds but does not connect; resolveRedirects calls connect. Any failure, including a
     * non-HTTP URL failing the cast, returns null, which the caller reports as 2004.
     */
    private HttpURLConnection openConnection2(Context context, String urlString) {
        try {
            URL url = new URL(urlString);
            URLConnection raw = url.openConnection();
            if (raw == null) {
                throw new NullPointerException(StringHelper.decode(""));
            }

            HttpURLConnection connection = (HttpURLConnection) raw;
            connection.setRequestMethod(StringHelper.decode(""));
            connection.addRequestProperty(StringHelper.decode(""), DeviceInfoCollector.instance.getUserAgent(context));
            // Both timeouts are 10 seconds, so a stalled hop throws and ends in 2005 instead of
            // holding the executor thread.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            return connection;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * Creates at most one dialog per opener, first over the activity instance and, if that throws,
     * over the stored context; any further failure is swallowed and the request goes on without a
     * dialog.
     */
    private static final void showProgress(LinkOpener opener) {
        Preconditions2.checkParam(opener, StringHelper.decode(""));
        try {
            if (opener.progressDialog == null) {
                try {
                    opener.progressDialog = ProgressDialog.Companion.show(MeaspaainActivity.Companion.getInstance(), 30000L);
                } catch (Exception e) {
                    // fall back to the stored context
                    opener.progressDialog = ProgressDialog.Companion.show(opener.getContext(), 30000L);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static final AtomicLong getStartTime(LinkOpener opener) {
        return opener.startTime;
    }

    /**
     * setPackage limits resolution of the view intent to targetPackage.
     */
    private final Intent buildIntent(Context context, String url) {
        Intent intent = new Intent(StringHelper.decode(""), Uri.parse(url));
        intent.setPackage(targetPackage);

        if (context instanceof Activity) {
            intent.addFlags(0x80000);
            intent.addFlags(0x40000000);
        } else {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
            // 0x8000 is FLAG_ACTIVITY_CLEAR_TASK, which exists only from API 11.
            intent.addFlags(0x10000000);
            if (Build.VERSION.SDK_INT >= 11) {
                intent.addFlags(0x8000);
            }
        }

        return intent;
    }

    public static final ProgressDialog getProgressDialog(LinkOpener opener) {
        return opener.progressDialog;
    }

    public static final AtomicLong getEndTime(LinkOpener opener) {
        return opener.endTime;
    }

    /**
     * Swallows disconnect failures, since it runs after the result has been reported.
     */
    private static final void disconnectQuietly(ValueHolder3<HttpURLConnection> connectionHolder) {
        Preconditions2.checkParam(connectionHolder, StringHelper.decode(""));
        try {
            HttpURLConnection connection = connectionHolder.value;
            if (connection != null) {
                connection.disconnect();
            }
        } catch (Exception ignored) {
        }
    }

    public final String getCampaign() {
        return campaign;
    }

    /**
     * Example: start 1000 and end 3500 give 2500 ms, reported as "2.5" seconds; an end still at 0
     * gives a negative delta that is clamped to 0.
     */
    public final long getElapsedMillis() {
        long delta = endTime.get() - startTime.get();
        return MathUtils3.coerceAtLeast(delta, 0L);
    }

    public final int getSlot() {
        return slot;
    }

    public final String getUrl() {
        return url;
    }

    public final String getPlacement() {
        return placement;
    }

    public final Context getContext() {
        return appContext;
    }

    /**
     * Starts the request; without a network it returns before any callback, so nothing is timed or
     * reported.
     */
    @Override
    public void run() {
        if (!NetworkUtils.isNetworkConnected(appContext)) {
            AppExecutor.runOnMain(() -> onNoNetwork());
            return;
        }

        // Posted to the main thread; the request continues without waiting for the dialog.
        AppExecutor.runOnMain(() -> showProgress(this));

        openUrl(appContext, url, new Callback2() {
            @Override
            public void onStart() {
                Callback2.CallbackDefaults.onStartNoop(this);
                // Stamped on the first openUrl call only, so the elapsed time covers all redirect
                // hops.
                LinkOpener.getStartTime(LinkOpener.this).set(System.currentTimeMillis());
            }

            @Override
            public void onError(int code, Throwable error) {
                Callback2.CallbackDefaults.onErrorNoop(this, code, error);
                // Every outcome, success included, reaches here, so this marks the end of the
                // request whatever the code.
                LinkOpener.getEndTime(LinkOpener.this).set(System.currentTimeMillis());

                // Both tasks go to the main thread, where the dialog and the report are handled.
                AppExecutor.runOnMain(() -> dismissProgress(LinkOpener.this));
                IntHolder resultHolder = new IntHolder();
                ValueHolder3<RedirectRecord> lastRecordHolder = new ValueHolder3<RedirectRecord>();

                AppExecutor.runOnMain(() -> reportResult(code, resultHolder, LinkOpener.this, error, lastRecordHolder));
            }

            // Maps code 1000 to result 1 and any other code to 2, in which case the original URL
            // is opened with a plain view intent as a fallback. The event carries slot, result,
            // elapsed seconds, campaign, code, error message, original URL and a summary of the
            // last hop; every exception is swallowed.
            private static final void reportResult(int code, IntHolder resultHolder, LinkOpener opener, Throwable error, ValueHolder3<RedirectRecord> lastRecordHolder) {
                Preconditions2.checkParam(resultHolder, StringHelper.decode(""));
                Preconditions2.checkParam(opener, StringHelper.decode(""));
                Preconditions2.checkParam(lastRecordHolder, StringHelper.decode(""));

                try {
                    if (code == 1000) {
                        resultHolder.value = 1;
                    } else {
                        resultHolder.value = 2;
                        PackageUtils.startViewIntent(opener.getUrl());
                    }

                    Iterable<RedirectRecord> iterable = LinkOpener.getRedirects(opener);
                    if (iterable != null) {
                        // Ends with the last non-null record, the hop that ended the request; with
                        // no hops, as for a link launched directly, the holder stays null and an
                        // empty string is sent.
                        for (RedirectRecord item : iterable) {
                            if (item == null) continue;
                            lastRecordHolder.value = item;
                        }
                    }
                    AnalyticsEvent analyticsEvent = Analytics.event(StringHelper.decode("")).setNumber(opener.getSlot()).setParamNumber(resultHolder.value).putString(StringHelper.decode(""), String.valueOf(opener.getElapsedMillis() / 1000.0f)).putString(StringHelper.decode(""), opener.getCampaign()).putNumber(StringHelper.decode(""), code).putString(StringHelper.decode(""), error == null ? null : error.getMessage()).putString(StringHelper.decode(""), opener.getUrl());

                    String last = "";

                    if (lastRecordHolder.value != null) {
                        last = lastRecordHolder.value.getUrl()
                                + StringHelper.decode("") + lastRecordHolder.value.getStatusCode()
                                + StringHelper.decode("")
                                + lastRecordHolder.value.getLocation();
                        if (last == null) {
                            last = "";
                        }
                    }

                    analyticsEvent.putString(StringHelper.decode(""), last).report();

                    // The redirect chain is built only when logging is enabled, one segment per
                    // hop with trimmed URL and location.
                    if (Logger.isEnabled()) {
                        StringBuilder chain = new StringBuilder();

                        Iterable<RedirectRecord> listing = LinkOpener.getRedirects(opener);
                        if (listing != null) {
                            for (RedirectRecord item : listing) {
                                chain.append(
                                        StringHelper.decode("")
                                        + StringUtils.trim(item.getUrl()).toString()
                                        + StringHelper.decode("")
                                        + item.getStatusCode()
                                        + StringHelper.decode("")
                                        + StringUtils.trim(item.getLocation()).toString()
                                        + StringHelper.decode("")
                                );
                            }
                        }

                        String[] lines = new String[4];
                        lines[0] = StringHelper.decode("");
                        lines[1] = StringHelper.decode("");
                        lines[2] = StringHelper.decode("") + opener.getSlot() + "]";
                        StringBuilder summary = new StringBuilder().append(chain.toString())
                                .append(StringHelper.decode("")).append(code)
                                .append(StringHelper.decode(""));
                        String message;
                        // Falls back to a fixed text when there is no error or its message is
                        // null, as for every code sent through onErrorDefault.
                        if (error == null || (message = error.getMessage()) == null) {
                            message = StringHelper.decode("");
                        }
                        lines[3] = summary.append(message).toString();
                        LogUtil.debugJoined(lines);
                    }

                    // Runs after the analytics report for every code, unless an earlier step
                    // throws.
                    FallbackReporter.INSTANCE.report(opener.getContext(), opener.getSlot(), opener.getPlacement(), opener.getCampaign());
                } catch (Exception ignored) {
                }
            }

            // Runs on the main thread after a result; it does nothing when showProgress never
            // created a dialog, and any failure is swallowed.
            private static final void dismissProgress(LinkOpener opener) {
                Preconditions2.checkParam(opener, StringHelper.decode(""));
                try {
                    ProgressDialog dialog = LinkOpener.getProgressDialog(opener);
                    if (dialog != null) {
                        dialog.setDismissOnFocusGain(true);
                    }
                    ProgressDialog dialog2 = LinkOpener.getProgressDialog(opener);
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                } catch (Throwable ignored) {
                }
            }
        });
    }

    public static final class FeatureFlags {
        private FeatureFlags() {
        }

        public FeatureFlags(EmptyHolder marker) {
            this();
        }

        /**
         * Reads the promo config on each call: no config gives true, and with a config the result
         * is true only when the key is 1 or absent (optInt defaults to 1), e.g. 0 gives false. The
         * tail text is logged only when no config exists.
         */
        public final boolean isEnabled() {
            JSONObject cfg = PromoManager.INSTANCE.getPromoConfig();
            boolean result;
            String tail = StringHelper.decode("");
            if (cfg != null) {
                result = cfg.optInt(StringHelper.decode(""), 1) == 1;
                tail = "";
            } else {
                result = true;
            }

            LogUtil.debugJoined(
                    StringHelper.decode(""),
                    StringHelper.decode(""),
                    StringHelper.decode("") + result + " " + tail
            );

            return result;
        }
    }

    /**
     * One hop: the requested URL, its Location header (empty when missing) and the status code.
     */
    private static final class RedirectRecord {
        private final String url;
        private final String location;
        private final int statusCode;

        public RedirectRecord(String url, String location, int code) {
            Preconditions2.checkParam(url, StringHelper.decode(""));
            Preconditions2.checkParam(location, StringHelper.decode(""));
            this.url = url;
            this.location = location;
            this.statusCode = code;
        }

        public final int getStatusCode() {
            return statusCode;
        }

        public final String getUrl() {
            return url;
        }

        public final String getLocation() {
            return location;
        }
    }
}
