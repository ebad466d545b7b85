/*
 * Reads an input stream fully into memory and decodes it to a String, closing the stream
 * afterwards.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    private static int checkVersion() {
        return 1;
    }

    // Reads the whole stream and decodes it, using a default charset when none is given.
    public static String readStreamToString(InputStream inputStream, String charset) throws IOException {
        checkVersion();
        // A null stream gives an empty string, while a read or decoding failure prints the trace
        // and gives null.
        if (inputStream == null) {
            return "";
        }

        ByteArrayOutputStream gzip = new ByteArrayOutputStream();
        try {
            byte[] buffer=new byte[1024];
            int len=0;
            // Copies 1024-byte chunks until read returns zero or less, which includes -1 at end of
            // stream.
            while((len=inputStream.read(buffer))>0){
                gzip.write(buffer,0,len);
            }
            byte[] compressed=gzip.toByteArray();
            return new String(compressed, TextUtils.isEmpty(charset) ? StringDecoder.decode("") : charset);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }finally {
            // Closing the input stream here can throw IOException, which the method declares.
            inputStream.close();
            gzip.close();
        }
    }

}
