package unnamed;

import java.util.List;

public interface ItemTree {
    String getSubtitle();

    void setSelected(boolean z);

    void setTimestamp(long j);

    void addItem(RdmRecord rdmRecord);

    String getDescription();

    List<RdmRecord> getItems();

    void setOffset(long j);

    void setCapacity(long j);

    RdmRecord itemAt(int i, int i2);

    RdmRecord findItem(int i, long j);

    String getLabel();

    CacheEntry findNode(long j);

    long getOffset();

    void setLevel(int i);

    void setVisible(boolean z);

    long getCapacity();

    String getName();

    void setTitle(String str);

    String getTag();

    void setTag(String str);

    boolean isLocked();

    void setLabel(String str);

    boolean isEnabled();

    void addNode(CacheEntry cacheEntry);

    void removeItem(RdmRecord rdmRecord);

    int getCount();

    List<CacheEntry> getNodes();

    int getIndex();

    void setIndex(int i);

    void removeNode(CacheEntry cacheEntry);
}
