/*
 * Package-private IOException subtype that only carries an optional, possibly null, message.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

final class NetworkException extends IOException {

    NetworkException(@Nullable String message) {
        super(message);
    }

}
