/*
 * Opens an HttpURLConnection for the given URL string, sets its request method, connects, and
 * returns an HttpUrlResponse that wraps the open connection; a malformed URL or a failed
 * connection surfaces as an IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpUrlConnectionFactory implements ResourceLoader {
    @Override
    @NonNull
    public HttpResponse load(@NonNull String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod(StringHelper.decode("DA9l"));
        httpURLConnection.connect();
        return new HttpUrlResponse(httpURLConnection);
    }
}
