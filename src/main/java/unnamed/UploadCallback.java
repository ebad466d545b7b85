/*
 * Told how a ReportUploader2 request ended: its JSON response, or an error code and messages.
 */
package unnamed;

import org.json.JSONObject;

public interface UploadCallback {
    void onSuccess(JSONObject response, ReportUploader2 request);

    void onFailure(int errorCode, String errorMsg, String msg, ReportUploader2 request);
}
