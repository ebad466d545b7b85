/*
 * Compresses each outgoing request body with gzip before it is sent. intercept wraps the body
 * twice: first in a streaming gzip body, then in a body that writes the whole compressed stream
 * into a memory buffer right away, so the request has an exact length. Requests with no body, or
 * that already carry the marker header, are passed on unchanged.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Interceptor que comprime o corpo das requisições e o mantém em buffer para informar o tamanho
 */
class GzipRequestInterceptor implements Interceptor {
    private static int alwaysOne() {
        return 1;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The same decoded header name is added to the rewritten request below, so a request this
        // interceptor has already rewritten is not compressed again.
        if (originalRequest.body() == null || originalRequest.header(StringDecoder.decode(StringHelper.decode(""))) != null) {
            return chain.proceed(originalRequest);
        } else {
            // The gzip body is fully written while the request is built, so any compression error
            // is thrown as IOException before proceed is reached.
            Request compressedRequest = originalRequest.newBuilder()
                    .header(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode(""))).method(originalRequest.method(), this.bufferRequestBody(this.gzipBody(originalRequest.body())))
                    .build();
            return chain.proceed(compressedRequest);
        }
    }

    private RequestBody bufferRequestBody(RequestBody requestBody) throws IOException {
        alwaysOne();
        Buffer buffer = new Buffer();
        // Runs the whole gzip stream at this point, so memory use grows with the compressed size
        // of the body.
        requestBody.writeTo(buffer);
        return new RequestBody() {
            /**
             * Retorna o content type do corpo original
             */
            @Override
            public MediaType contentType() {
                return requestBody.contentType();
            }

            /**
             * Retorna o número de bytes guardados no buffer
             */
            @Override
            public long contentLength() {
                if (Logger.isEnabled()) {
                    Logger.verbose(SdkManager.tag, StringDecoder.decode(StringHelper.decode("")) + buffer.size());
                }

                // The exact byte count is known here, unlike the -1 reported by the gzip body this
                // buffer was filled from.
                return buffer.size();
            }

            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {
                bufferedSink.write(buffer.snapshot()); // the body can be written again (a retry, a redirect)
            }
        };
    }

    private RequestBody gzipBody(RequestBody body) {
        alwaysOne();
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                // -1 tells OkHttp the length is unknown, because the compressed size exists only
                // after writing.
                return -1L;
            }

            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(bufferedSink));
                body.writeTo(gzipSink);
                // Closing writes the gzip trailer and also closes the sink passed in, which in
                // this class is the Buffer from bufferRequestBody.
                gzipSink.close();
            }
        };
    }


}
