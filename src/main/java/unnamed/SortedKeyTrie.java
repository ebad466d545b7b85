/*
 * Builds a read-only list of byte-string keys together with an int array encoding a trie over
 * them; get and size work on the keys in the order given. Builder.build sorts a copy of the keys,
 * records each sorted key's original position, prunes redundant longer keys, and calls buildNodes
 * recursively to write nodes into a DataBuffer, which is then read out into trieData. Each node
 * starts with a count and the value for a key ending there: a positive count marks a select node
 * listing distinct next bytes, a negative count a scan node listing shared bytes.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

import kotlin.TypeCastException;

public final class SortedKeyTrie extends BaseReadOnlyList implements RandomAccess {
    /**
     * Shared by of; Builder has no fields, so one instance serves every build.
     */
    public static final SortedKeyTrie.Builder builder = new SortedKeyTrie.Builder(null);
    private final AlphabetHolder[] keys;
    private final int[] trieData;

    public final int[] getTrieData() {
        return trieData;
    }

    private SortedKeyTrie(AlphabetHolder[] keys, int[] trieData) {
        this.keys = keys;
        this.trieData = trieData;
    }

    /**
     * The marker argument is ignored, and this constructor only forwards to the private one.
     */
    public SortedKeyTrie(AlphabetHolder[] keys, int[] trieData, EmptyHolder marker) {
        this(keys, trieData);
    }

    public static final SortedKeyTrie of(AlphabetHolder... keys) throws EOFException {
        return builder.build(keys);
    }

    public int indexOfKey(AlphabetHolder key) {
        return super.indexOf((Object) key);
    }

    public boolean containsKey(AlphabetHolder key) {
        return super.contains((Object) key);
    }

    public int lastIndexOfKey(AlphabetHolder key) {
        return super.lastIndexOf((Object) key);
    }

    /**
     * Arguments that are not AlphabetHolder return false here, and -1 in indexOf and lastIndexOf,
     * without reaching the superclass.
     */
    @Override
    public final boolean contains(Object key) {
        return key instanceof AlphabetHolder ? this.containsKey((AlphabetHolder) key) : false;
    }

    public final AlphabetHolder[] getKeys() {
        return keys;
    }

    @Override
    public final int indexOf(Object key) {
        return key instanceof AlphabetHolder ? this.indexOfKey((AlphabetHolder) key) : -1;
    }

    @Override
    public int getSize() {
        return keys.length;
    }

    @Override
    public final int lastIndexOf(Object key) {
        return key instanceof AlphabetHolder ? this.lastIndexOfKey((AlphabetHolder) key) : -1;
    }

    @Override
    public AlphabetHolder get(int index) {
        return (AlphabetHolder) keys[index];
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder(EmptyHolder marker) {
            this();
        }

        public final SortedKeyTrie build(AlphabetHolder... keys) throws EOFException {
            Preconditions2.checkParameterIsNotNull(keys, StringHelper.decode(""));
            int index = 0;
            // An empty key set yields one node holding count 0 and value -1.
            if (keys.length == 0) {
                return new SortedKeyTrie(new AlphabetHolder[0], new int[]{0, -1}, null);
            }
            List keyList = ArrayUtils2.toMutableList(keys);
            CollectionUtils.sortNatural(keyList);
            // One -1 slot per key gives valueList the same length as the sorted list.
            Collection<Integer> collection = new ArrayList<>(keys.length);
            for (AlphabetHolder key : keys) {
                collection.add(-1);
            }
            Object[] indexArray = collection.toArray(new Integer[0]);
            if (indexArray == null) {
                throw new TypeCastException(StringHelper.decode(""));
            }
            Integer[] indexes = (Integer[]) indexArray;
            List<Integer> valueList = CollectionUtils.listOf((Integer[]) Arrays.copyOf(indexes, indexes.length));
            int position = 0;
            for (AlphabetHolder key : keys) {
                // Each key's sorted slot receives its position in the input array, so valueList
                // maps sorted order back to input order: for keys c, a, b the sorted list is a, b,
                // c and valueList becomes 1, 2, 0.
                valueList.set(CollectionUtils.binarySearch(keyList, key, 0, 0, 6, null), position);
                position++;
            }
            // An empty key would sort first, so checking index 0 is enough to reject it.
            if (((AlphabetHolder) keyList.get(0)).size() <= 0) {
                throw new IllegalArgumentException(StringHelper.decode("").toString());
            }
            // Keys that extend an earlier-listed shorter key can never match, so they are dropped.
            int j;
            // Keys that have first as a prefix sit right after it in sorted order, so the inner
            // loop scans only that run and stops at the first key without the prefix.
            for (int i = 0; i < keyList.size(); i = j) {
                AlphabetHolder first = (AlphabetHolder) keyList.get(i);
                int k;
                j = k = i + 1;
                while (k < keyList.size()) {
                    AlphabetHolder second = (AlphabetHolder) keyList.get(k);
                    if (!second.startsWith(first)) {
                        break;
                    }
                    // A key with the same prefix and the same length is an exact duplicate, which
                    // is rejected.
                    if (second.size() == first.size()) {
                        throw new IllegalArgumentException((StringHelper.decode("") + second).toString());
                    }
                    // The longer key is removed when its input position is later than the prefix
                    // key's; after removal k stays put so the following key is checked next.
                    if (((Number) valueList.get(k)).intValue() > ((Number) valueList.get(i)).intValue()) {
                        keyList.remove(k);
                        valueList.remove(k);
                        continue;
                    }
                    k++;
                }
            }
            DataBuffer buffer = new DataBuffer();
            // The root node is built at offset 0 over every remaining key, starting at byte depth
            // 0.
            this.buildNodes(0L, buffer, 0, keyList, 0, keyList.size(), valueList);
            // DataBuffer size is in bytes, so dividing by 4 gives the number of ints, which are
            // then read back in the order written.
            int[] trieData = new int[(int) this.sizeInInts(buffer)];
            while (!buffer.exhausted()) {
                trieData[index] = buffer.readInt();
                index++;
            }
            // trieData follows the sorted, pruned keys, while keys keeps a copy in input order,
            // which is what the stored values index into.
            Object[] keysCopy = Arrays.copyOf(keys, keys.length);
            Preconditions2.checkNotNullExpressionValue(keysCopy, StringHelper.decode(""));
            AlphabetHolder[] copiedKeys = (AlphabetHolder[]) keysCopy;
            return new SortedKeyTrie(copiedKeys, trieData, null);
        }

        private final long sizeInInts(DataBuffer buffer) {
            return buffer.size() / 4;
        }

        // Writes a select node (differing bytes) or a scan node (shared prefix) for keys [bytes, trie).
        private final void buildNodes(long level, DataBuffer hasArrays, int start, List<? extends AlphabetHolder> end, int bytes, int trie, List<Integer> returnDirectly) {
            // The range from bytes up to trie must be non-empty, and every key in it must be at
            // least start bytes long.
            if (bytes >= trie) {
                throw new IllegalArgumentException(StringHelper.decode("").toString());
            }
            for (int i = bytes; i < trie; i++) {
                if (end.get(i).size() < start) {
                    throw new IllegalArgumentException(StringHelper.decode("").toString());
                }
            }
            AlphabetHolder first = end.get(bytes);
            AlphabetHolder last = end.get(trie - 1);
            int returnValue;
            // A key ending exactly at depth start is first in the sorted range; its value becomes
            // this node's value and first moves on to the next key.
            if (start == first.size()) {
                returnValue = ((Number) returnDirectly.get(bytes)).intValue();
                bytes++;
                first = end.get(bytes);
            } else {
                returnValue = -1;
            }
            // When the first and last sorted keys differ at depth start, the range branches here
            // and a select node is written; otherwise every key shares that byte and a scan node
            // is written.
            if (first.byteAt(start) != last.byteAt(start)) {
                // selectCount counts distinct bytes at depth start: next bytes a, a, b, c give 3.
                int selectCount = 1;
                for (int i = bytes + 1; i < trie; i++) {
                    if (end.get(i - 1).byteAt(start) != end.get(i).byteAt(start)) {
                        selectCount++;
                    }
                }
                // Children begin after this node: level plus what hasArrays already holds, 2
                // header ints, selectCount bytes and selectCount slots; at level 0 with an empty
                // buffer and selectCount 3, children start at int 8.
                long childOffset = level + this.sizeInInts(hasArrays) + 2 + selectCount * 2;
                hasArrays.writeInt(selectCount);
                hasArrays.writeInt(returnValue);
                for (int i = bytes; i < trie; i++) {
                    byte rangeByte = end.get(i).byteAt(start);
                    if (i == bytes || rangeByte != end.get(i - 1).byteAt(start)) {
                        // Bytes are stored unsigned, as 0 to 255.
                        hasArrays.writeInt(rangeByte & 0xff);
                    }
                }
                DataBuffer children = new DataBuffer();
                int rangeEnd;
                // Each pass handles one run of keys sharing the byte at depth start, and rangeEnd
                // is the index just after that run.
                for (; bytes < trie; bytes = rangeEnd) {
                    byte rangeByte = end.get(bytes).byteAt(start);
                    int next;
                    int afterFirst = next = bytes + 1;
                    while (true) {
                        if (next >= trie) {
                            rangeEnd = trie;
                            break;
                        }
                        if (rangeByte != end.get(next).byteAt(start)) {
                            rangeEnd = next;
                            break;
                        }
                        next++;
                    }
                    // A run of one key ending right after this byte stores that key's value
                    // directly; any other run stores a negative offset to a child node, so
                    // non-negative slots are values and negative ones point to nodes.
                    if (afterFirst == rangeEnd && start + 1 == end.get(bytes).size()) {
                        hasArrays.writeInt(((Number) returnDirectly.get(bytes)).intValue());
                    } else {
                        // The child's offset is taken from children's current size before the
                        // child is built, because the child is appended at exactly that point.
                        hasArrays.writeInt((int) (childOffset + this.sizeInInts(children)) * -1);
                        this.buildNodes(childOffset, children, start + 1, end, bytes, rangeEnd, returnDirectly);
                    }
                }
                // Children are appended after the slot table, matching the offsets computed from
                // childOffset.
                hasArrays.writeAll(children);
            } else {
                // scanCount is the length of the bytes shared from depth start, bounded by the
                // shorter of the first and last keys; because the list is sorted, whatever they
                // share every key between them shares too.
                int min = Math.min(first.size(), last.size());
                int scanCount = 0;
                for (int i = start; i < min && first.byteAt(i) == last.byteAt(i); i++) {
                    scanCount++;
                }
                // A scan node holds 2 header ints, scanCount bytes, then one slot: at level 0 with
                // an empty buffer and scanCount 3, the child starts at int 6.
                long childOffset = level + this.sizeInInts(hasArrays) + 2 + scanCount + 1L;
                // The count is stored negated to mark this as a scan node.
                hasArrays.writeInt(-scanCount);
                hasArrays.writeInt(returnValue);
                int scanEnd = start + scanCount;
                for (; start < scanEnd; start++) {
                    hasArrays.writeInt(first.byteAt(start) & 0xff);
                }
                // With one key left, it must end exactly after the scanned bytes, and its value
                // fills the final slot instead of a pointer.
                if (bytes + 1 == trie) {
                    if (scanEnd != end.get(bytes).size()) {
                        throw new IllegalStateException(StringHelper.decode("").toString());
                    }
                    hasArrays.writeInt(((Number) returnDirectly.get(bytes)).intValue());
                } else {
                    DataBuffer children = new DataBuffer();
                    // children is still empty here, so the pointer is just childOffset negated.
                    hasArrays.writeInt((int) (this.sizeInInts(children) + childOffset) * -1);
                    this.buildNodes(childOffset, children, scanEnd, end, bytes, trie, returnDirectly);
                    hasArrays.writeAll(children);
                }
            }
        }
    }
}
