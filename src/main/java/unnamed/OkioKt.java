/*
 * Factory functions that adapt files, streams and sockets into Source and ByteSink objects and
 * wrap them in buffered forms. File and stream factories open the Java stream and pass it to
 * sourceStream or sinkStream with a fresh Timeout. Socket factories instead share one
 * SocketTimeout between the stream adapter and the wrapper around it.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class OkioKt {

    public static final ByteSink sinkFile(File file) throws FileNotFoundException {
        // Passes defaults 1, so the append flag is dropped and the file is always truncated.
        return openSinkWithDefaults(file, false, 1, null);
    }

    public static final Source sourceStream(InputStream inputStream) {
        Preconditions2.checkNotNullParameter(inputStream, StringHelper.decode(""));
        return new InputStreamSource(inputStream, new Timeout());
    }

    public static final ByteSink blackholeSink() {
        return new Blackhole();
    }

    public static final boolean isExpectedAssertion(AssertionError assertionError) {
        Preconditions2.checkNotNullParameter(assertionError, StringHelper.decode(""));
        Throwable cause = assertionError.getCause();
        boolean isExpected = false;
        // Returns true only when the error has a cause and its message contains a fixed text; no
        // cause or a null message gives false.
        if (cause != null) {
            String message = assertionError.getMessage();
            if (message != null && StringUtils.contains(message, StringHelper.decode(""), false, 2, null)) {
                isExpected = true;
            }
        }
        return isExpected;
    }

    public static ByteSink openSinkWithDefaults(File file, boolean append, int defaults, Object object) throws FileNotFoundException {
        // Bit 1 of defaults forces append to false. For example, defaults 1 gives false whatever
        // is passed, while defaults 0 passes append through.
        return openSink(file, (defaults & 1) != 0 ? false : append);
    }

    public static final Source sourceSocket(Socket socket) throws IOException {
        Preconditions2.checkNotNullParameter(socket, StringHelper.decode(""));
        // The same SocketTimeout serves as the stream source's timeout and also wraps the result,
        // so both share one timeout object tied to the socket.
        SocketAdapter socketTimeout = new SocketTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Preconditions2.checkNotNullExpressionValue(inputStream, StringHelper.decode(""));
        return socketTimeout.source(new InputStreamSource(inputStream, socketTimeout));
    }

    public static final Source sourceFile(File file) throws FileNotFoundException {
        Preconditions2.checkNotNullParameter(file, StringHelper.decode(""));
        // FileInputStream throws FileNotFoundException when the file can't be opened for reading,
        // and that propagates to the caller.
        return sourceStream(new FileInputStream(file));
    }

    public static final ByteSink openSink(File file, boolean append) throws FileNotFoundException {
        Preconditions2.checkNotNullParameter(file, StringHelper.decode(""));
        return sinkStream(new FileOutputStream(file, append));
    }

    public static final ByteSink sinkSocket(Socket socket) throws IOException {
        Preconditions2.checkNotNullParameter(socket, StringHelper.decode(""));
        SocketAdapter socketTimeout = new SocketTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Preconditions2.checkNotNullExpressionValue(outputStream, StringHelper.decode(""));
        return socketTimeout.sink(new OutputStreamSink(outputStream, socketTimeout));
    }

    public static final BufferedSource bufferSource(Source source) {
        Preconditions2.checkNotNullParameter(source, StringHelper.decode(""));
        return new RealBufferedSource(source);
    }

    public static final ByteSink sinkStream(OutputStream outputStream) {
        Preconditions2.checkNotNullParameter(outputStream, StringHelper.decode(""));
        return new OutputStreamSink(outputStream, new Timeout());
    }

    public static final ByteSink appendingSink(File file) throws FileNotFoundException {
        Preconditions2.checkNotNullParameter(file, StringHelper.decode(""));
        // Opens in append mode, unlike sinkFile, so existing bytes are kept.
        return sinkStream(new FileOutputStream(file, true));
    }

    public static final BufferedSink bufferSink(ByteSink byteSink) {
        Preconditions2.checkNotNullParameter(byteSink, StringHelper.decode(""));
        return new BufferedSink2(byteSink);
    }
}
