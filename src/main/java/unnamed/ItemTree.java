/*
 * Declares a tree node holding two child lists, RdmRecord items and FifthEntity nodes. Items have
 * add, remove, getItems, itemAt and findItem. Nodes have add, remove, getNodes and findNode.
 * Paired getters and setters cover title, label, tag, level, index, offset, capacity, enabled and
 * visible. setTimestamp has no getter, and getSubtitle and getDescription have no setters.
 */
package unnamed;

import java.util.List;

public interface ItemTree {
    String getSubtitle();

    void setEnabled(boolean z);

    void setTimestamp(long j);

    void addItem(RdmRecord rdmRecord);

    String getDescription();

    List<RdmRecord> getItems();

    void setOffset(long j);

    void setCapacity(long j);

    RdmRecord itemAt(int i, int i2);

    RdmRecord findItem(int i, long j);

    String getLabel();

    FifthEntity findNode(long j);

    long getOffset();

    void setLevel(int i);

    void setVisible(boolean z);

    long getCapacity();

    String getTitle();

    void setTitle(String str);

    String getTag();

    void setTag(String str);

    boolean isVisible();

    void setLabel(String str);

    boolean isEnabled();

    void addNode(FifthEntity cacheEntry);

    void removeItem(RdmRecord rdmRecord);

    int getLevel();

    List<FifthEntity> getNodes();

    int getIndex();

    void setIndex(int i);

    void removeNode(FifthEntity cacheEntry);
}
