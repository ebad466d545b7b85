/*
 * Singleton ItemTree that keeps scalar settings in one MMKV instance under fixed keys. Node calls
 * go to EntryCache and item calls go to LocalRepository. All three backends sit in lazies. The
 * static block forces both repositories at class load, while MMKV opens on the first scalar
 * access. String getters give "" when nothing is stored. setCapacity checks its value against the
 * highest sequence in the entry cache before storing it.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

public final class MmkvSettings implements ItemTree {
   private static final String TAG = StringHelper.decode("");
   private static final String KEY_RESERVED = StringHelper.decode("");
   private static final String KEY_CAPACITY = StringHelper.decode("");
   private static final String KEY_LEVEL = StringHelper.decode("");
   private static final String KEY_OFFSET = StringHelper.decode("");
   private static final String KEY_ENABLED = StringHelper.decode("");
   private static final String KEY_LABEL = StringHelper.decode("");
   private static final String KEY_SUBTITLE = StringHelper.decode("");
   private static final String KEY_DESCRIPTION = StringHelper.decode("");
   private static final String KEY_INDEX = StringHelper.decode("");
   private static final String KEY_VISIBLE = StringHelper.decode("");
   private static final String KEY_TITLE = StringHelper.decode("");
   private static final String KEY_TAG = StringHelper.decode("");
   /**
    * Private constructor, so this is the only instance.
    */
   public static final MmkvSettings instance = new MmkvSettings();
   private static final kotlin.Lazy dataStoreLazy = kotlin.LazyKt.lazy(DataStoreFactory.INSTANCE);
   private static final kotlin.Lazy cacheStoreLazy = kotlin.LazyKt.lazy(CacheStoreFactory.INSTANCE);
   private static final kotlin.Lazy mmkvLazy = kotlin.LazyKt.lazy(StoreFactory.INSTANCE);

   static {
      // both stores are created eagerly
      instance.getDataStore();
      instance.getCacheStore();
   }

   private MmkvSettings() {
   }

   private final LocalRepository getDataStore() {
      return (LocalRepository)dataStoreLazy.getValue();
   }

   private final EntryCache getCacheStore() {
      return (EntryCache)cacheStoreLazy.getValue();
   }

   /**
    * Opens the MMKV instance on first use through StoreFactory; a null result is rejected.
    */
   private final MMKV getMmkv() {
      Object value = mmkvLazy.getValue();
      Preconditions2.requireNonNullResult(value, StringHelper.decode(""));
      return (MMKV)value;
   }

   @Override
   public void setTag(String tag) {
      Preconditions2.requireNonNullArg(tag, StringHelper.decode(""));
      this.getMmkv().encode(KEY_TAG, tag);
   }

   @Override
   public String getTag() {
      // decodeString defaults to "", and the extra check also maps a null result to "", as in the
      // other string getters.
      String value = this.getMmkv().decodeString(KEY_TAG, "");
      return value != null ? value : "";
   }

   @Override
   public void setTitle(String title) {
      Preconditions2.requireNonNullArg(title, StringHelper.decode(""));
      this.getMmkv().encode(KEY_TITLE, title);
   }

   @Override
   public void setLabel(String label) {
      Preconditions2.requireNonNullArg(label, StringHelper.decode(""));
      this.getMmkv().encode(KEY_LABEL, label);
   }

   @Override
   public String getTitle() {
      String value = this.getMmkv().decodeString(KEY_TITLE, "");
      return value != null ? value : "";
   }

   @Override
   public String getDescription() {
      String value = this.getMmkv().decodeString(KEY_DESCRIPTION, "");
      return value != null ? value : "";
   }

   @Override
   public String getSubtitle() {
      String value = this.getMmkv().decodeString(KEY_SUBTITLE, "");
      return value != null ? value : "";
   }

   @Override
   public String getLabel() {
      String value = this.getMmkv().decodeString(KEY_LABEL, "");
      return value != null ? value : "";
   }

   @Override
   public void setTimestamp(long id) {
      // Removes the cache entry with this id; nothing is written to MMKV.
      this.getCacheStore().removeEntry(id);
   }

   // Stores the given value, or the highest known entry sequence when the value is not above it.
   @Override
   public void setCapacity(long interval) {
      Iterator<FifthEntity> iterator = this.getCacheStore().getAllEntries().iterator();
      // Starts at 0, so with an empty cache any positive interval is stored as given, and zero or
      // a negative value stores 0.
      long lastSeq = 0L;

      while (iterator.hasNext()) {
         FifthEntity entry = iterator.next();
         // Using >= keeps the running maximum; for sequences 3, 9, 5 lastSeq ends at 9.
         if (entry.getSequence() >= lastSeq) {
            lastSeq = entry.getSequence();
         }
      }

      // With lastSeq 9, interval 7 stores 9 and logs newOffset 10, while interval 12 stores 12.
      if (interval <= lastSeq) {
         long newOffset = 1L + lastSeq;
         if (LogUtil.isEnabled()) {
            LogUtil.error(TAG, StringHelper.decode("") + newOffset + StringHelper.decode("") + interval + StringHelper.decode("") + lastSeq);
         }

         this.getMmkv().putLong(KEY_CAPACITY, lastSeq);
      } else {
         this.getMmkv().putLong(KEY_CAPACITY, interval);
      }

   }

   @Override
   public void setOffset(long count) {
      this.getMmkv().putLong(KEY_OFFSET, count);
   }

   @Override
   public void setVisible(boolean visible) {
      // The only setter here that calls commit() on the value put returns.
      this.getMmkv().putBoolean(KEY_VISIBLE, visible).commit();
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.getMmkv().putBoolean(KEY_ENABLED, enabled);
   }

   @Override
   public void setIndex(int index) {
      this.getMmkv().putInt(KEY_INDEX, index);
   }

   @Override
   public boolean isEnabled() {
      // Unset booleans read as false, and unset ints and longs read as 0.
      return this.getMmkv().getBoolean(KEY_ENABLED, false);
   }

   @Override
   public boolean isVisible() {
      return this.getMmkv().getBoolean(KEY_VISIBLE, false);
   }

   @Override
   public int getIndex() {
      return this.getMmkv().getInt(KEY_INDEX, 0);
   }

   @Override
   public long getOffset() {
      return this.getMmkv().getLong(KEY_OFFSET, 0L);
   }

   @Override
   public long getCapacity() {
      return this.getMmkv().getLong(KEY_CAPACITY, 0L);
   }

   @Override
   public int getLevel() {
      return this.getMmkv().getInt(KEY_LEVEL, 0);
   }

   @Override
   public void setLevel(int level) {
      this.getMmkv().putInt(KEY_LEVEL, level);
   }

   @Override
   public FifthEntity findNode(long id) {
      return this.getCacheStore().findEntry(id);
   }

   /**
    * Hands the node to upsertEntry; it is not deleted from the cache.
    */
   @Override
   public void removeNode(FifthEntity node) {
      Preconditions2.requireNonNullArg(node, StringHelper.decode(""));
      this.getCacheStore().upsertEntry(node);
   }

   @Override
   public void addNode(FifthEntity node) {
      Preconditions2.requireNonNullArg(node, StringHelper.decode(""));
      this.getCacheStore().putEntry(node);
   }

   @Override
   public List<FifthEntity> getNodes() {
      return this.getCacheStore().getAllEntries();
   }

   @Override
   public void addItem(RdmRecord item) {
      Preconditions2.requireNonNullArg(item, StringHelper.decode(""));
      this.getDataStore().updateItem(item);
   }

   @Override
   public RdmRecord findItem(int mode, long timestamp) {
      return this.getDataStore().findItemByTime(mode, timestamp);
   }

   @Override
   public RdmRecord itemAt(int state, int session) {
      // Mask 4 marks the third argument for the callee's default value, so only state and session
      // are chosen here.
      return LocalRepository.findItemWithDefaults$default(this.getDataStore(), state, session, 0L, 4, null);
   }

   @Override
   public void removeItem(RdmRecord item) {
      Preconditions2.requireNonNullArg(item, StringHelper.decode(""));
      this.getDataStore().upsertItem(item);
   }

   @Override
   public List<RdmRecord> getItems() {
      return this.getDataStore().getItemsCopy();
   }

   /**
    * Each factory returns an existing singleton or opens a store, and feeds one of the lazies
    * above.
    */
   private static final class DataStoreFactory extends Lambda<LocalRepository> implements ResultSupplier<LocalRepository> {
      public static final DataStoreFactory INSTANCE = new DataStoreFactory();

      DataStoreFactory() {
         super(0);
      }

      @Override
      public final LocalRepository get() {
         return LocalRepository.INSTANCE;
      }
   }

   private static final class CacheStoreFactory extends Lambda<EntryCache> implements ResultSupplier<EntryCache> {
      public static final CacheStoreFactory INSTANCE = new CacheStoreFactory();

      CacheStoreFactory() {
         super(0);
      }

      @Override
      public final EntryCache get() {
         return EntryCache.INSTANCE;
      }
   }

   private static final class StoreFactory extends Lambda<MMKV> implements ResultSupplier<MMKV> {
      public static final StoreFactory INSTANCE = new StoreFactory();

      StoreFactory() {
         super(0);
      }

      @Override
      public final MMKV get() {
         // Opens or creates the MMKV instance with this id; MMKV must be initialized before the
         // first call.
         return MMKV.mmkvWithID(StringHelper.decode(""));
      }
   }
}
