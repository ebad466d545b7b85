/*
 * Abstracts creating and measuring primitive arrays of one element type.
 */
package unnamed;

interface ArrayAdapter<T> {

    int getBytesPerElement();

    int sizeOf(T array);

    T newArray(int length);

    String getName();

}
