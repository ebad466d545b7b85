/*
 * Callbacks for the end of a request to a ReportUploader. Each callback receives the ids involved,
 * the immediate flag and the millis since the last request.
 */
package unnamed;

import java.util.List;

/** Told how a {@link ReportUploader} request ended. */
public interface ResultListener {
    void onSuccess(ReportUploader uploader, String result, List<Integer> ids, boolean immediate, long millisSinceLastRequest);

    /**
     * Unlike onSuccess, an error also carries an event type.
     */
    void onError(ReportUploader uploader, String error, List<Integer> ids, boolean immediate, String eventType, long millisSinceLastRequest);
}
