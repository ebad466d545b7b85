/*
 * Wraps a non-null byte array as a Glide Resource: the size is the array length and each get
 * returns the same array.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]>{
    private final byte[] bytes;
    public ByteArrayResource(byte[] bytes){
        this.bytes= NullChecks.checkNotNull(bytes);

    }


    @Override

    public int getSize() {
        return bytes.length;
    }

    /**
     * Nothing is released here; the array is left to the garbage collector.
     */
    @Override
    public void recycle() {

    }

    @NonNull
    @Override

    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull

    @Override
    public byte[] get() {
        return bytes;
    }




}
