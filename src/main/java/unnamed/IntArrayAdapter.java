/*
 * ArrayAdapter for int arrays: it allocates with new int[] and reports four bytes per element, the
 * size of a Java int.
 */
package unnamed;

public final class IntArrayAdapter implements ArrayAdapter<int[]>
{
    private static final String name = StringHelper.decode("");

    @Override
    public int[] newArray(int length)
    {
        return new int[length];
    }

    @Override
    public int sizeOf(int[] array)
    {
        return array.length;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public int getBytesPerElement()
    {
        return 4;
    }
}
