/*
 * Reads one long from a file whose path comes from a decoded string, and caches it in a static
 * field for the life of the class. The first line is split on a decoded separator, and any parse
 * or I/O error is printed and leaves the cached value unchanged.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class LongFileReader {
    private static final String tag =  StringDecoder.decode(StringHelper.decode(""));
    /**
     * Sentinel that means no value is cached yet, so a file that really holds -1 is read again on
     * every call.
     */
    private static final long dp = -1;
    private static long dd = dp;

    // Parses the second field of the file's first line once and caches it.
    public static long readValue() {
        getFlag();
        // Once a value other than -1 is stored, the file is never opened again.
        if(dd != dp){
            return dd;
        }
        FileReader fr = null;
        BufferedReader  br = null;
        String line;
        String[] array;
        try {
            fr  = new FileReader( StringDecoder.decode(StringHelper.decode("")));
            br = new BufferedReader(fr, 4096);
            line =  br.readLine();
            if(line != null) {
                array = line.split( StringDecoder.decode(StringHelper.decode("")));
                // At least two fields are needed: a line that splits into ["a", "42"] caches 42,
                // while a line with one field leaves -1.
                if(array != null && array.length > 1) {
                    dd = Long.parseLong(array[1]);
                }
            }
        }  catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each reader is closed in its own try, so a failure closing the buffered reader still
            // lets the file reader close.
            if(br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Gives -1 when the file is missing or empty, when the line is malformed, or when the
        // second field is not a long.
        return dd;
    }

    private static int getFlag() {
        return 1;
    }
}
