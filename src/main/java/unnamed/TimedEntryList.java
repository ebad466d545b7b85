/*
 * Doubly linked list of BaseNode entries. Each entry is also filed in its PlaybackController's
 * cache map under a per-list id kept in startTime, where 0 marks a node not in the list. addEntry
 * appends at the tail. advance walks head to tail, stepping nodes whose controller has repeats
 * left and removing finished ones. clearBucket unlinks every node of one controller. iterCurrent
 * and iterNext let unlink run during advance without breaking the walk.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TimedEntryList {
    private BaseNode head = null;
    private BaseNode tail = null;
    private BaseNode iterNext = null;
    private BaseNode iterCurrent = null;
    private long nextId = 1;

    private void unlinkAndRemove(BaseNode node) {
        assertAccess();
        long time = node.startTime;
        // Nodes with id 0, or without a controller cache, are left linked.
        if (time != 0L && node.callback != null && node.callback.cache != null) {
            node.callback.cache.remove(time);
            unlink(node);
        }
    }

    private void unlink(BaseNode node) {
        assertAccess();
        BaseNode next = node.next;
        // Here parent points toward the tail and next toward the head, which is why head moves to
        // parent and tail moves to next.
        BaseNode prev = node.parent;
        node.startTime = 0L;

        if (next != null) {
            next.parent = prev;
        }
        if (prev != null) {
            prev.next = next;
        }
        if (head == node) {
            head = prev;
        }
        if (tail == node) {
            tail = next;
        }
        // If advance is standing on this node, it continues from the node's successor instead of a
        // detached node.
        if (iterCurrent == node) {
            iterNext = iterCurrent = node.parent;
        }
        if (iterNext == node) {
            iterNext = node.parent;
        }
        node.parent = null;
        node.next = null;
        node.clearCallback();
        size--;
    }

    private int size = 0;

    ArrayList<BaseNode> items = new ArrayList<>();

    public void clearBucket(PlaybackController controller) {
        assertAccess();
        // 释放空间
        final HashMap<Long, BaseNode> cache = controller.cache;
        if (cache != null) {
            if (cache.size() > 0) {
                Set<Map.Entry<Long, BaseNode>> es = cache.entrySet();
                for (Map.Entry<Long, BaseNode> b : es) {
                    // Entries are not removed from the map one by one; the whole map is dropped
                    // after the loop.
                    unlink(b.getValue());
                    b.getValue().parent = null;
                    b.getValue().next = null;
                }
            }
            controller.cache = null;
        }
    }

    public void advance(float f) {
        assertAccess();
        // 通过链表管理，

        BaseNode baseNode = head;
        // 循环遍历head->tail
        while (baseNode != null) {
            iterCurrent = baseNode;
            iterNext = baseNode.parent;
            if (baseNode.startTime != 0L) {
                final PlaybackController playbackController = baseNode.callback;
                if (playbackController != null) {
                    // Only nodes whose controller reports repeatCount above zero are advanced and
                    // can finish.
                    if (playbackController.repeatCount > 0) {
                        baseNode.setSpeed(f);
                        if (baseNode.isFinished()) {
                            baseNode.reset();
                            // 释放掉
                            unlinkAndRemove(baseNode);
                        }
                    }
                }
            }
            baseNode = iterNext;
        }
        iterNext = null;
        iterCurrent = null;
    }

    /**
     * add an entry
     * 将传入的节点添加到链表中，并与一个控制器（PlaybackController）进行关联
     */
    public BaseNode addEntry(BaseNode node, PlaybackController playbackController) {
        assertAccess();
        // A node that is already linked is removed first, so it is never linked twice.
        if (node.startTime != 0L && node.callback != null) {
            unlinkAndRemove(node);
        }

        // 如果头节点为空，将头节点设为新的节点。
        // 否则，将新节点添加到列表的尾部，并更新尾部节点为新节点。
        if (head == null) {
            head = node;
        } else {
            node.next = tail;
            tail.parent = node;
        }
        tail = node;
        node.attach(playbackController);
        // Ids start at 1 and grow by one per add, so the first entry gets 1 and the next gets 2,
        // while 0 stays free to mean unlinked.
        node.startTime = nextId;

        HashMap<Long, BaseNode> cache = playbackController.cache;
        if (cache == null) {
            cache = new HashMap<>();
            playbackController.cache = cache;
        }
        cache.put(node.startTime, node);

        nextId++;


        size++;
        node.self();
        return node;
    }

    public boolean isEmpty() {
        assertAccess();
        return head == null;
    }


    private static int assertAccess() {
        return 1;
    }
}
