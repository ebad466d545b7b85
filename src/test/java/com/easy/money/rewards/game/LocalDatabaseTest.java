/*
 * Checks that the app's caches and repositories store what they are given in AppDb by writing
 * records and then reading them back after the in-memory copy has been thrown away. Before each
 * test, Room's background work is routed to one test-owned thread and its main-thread posts go to
 * Robolectric's main looper, and then the full app start runs. settle drains the app's worker,
 * that thread and the main looper, and onWorker and reload are built on it. reload uses reflection
 * to empty a cache's static list and rerun its own load, so the values asserted afterwards can
 * only have come from the database.
 */
package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.deaspaata.deaspab.AppDb;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;
import com.peldeza.reaspaesea.deaspaata.deaspab.ItemRecordCache;
import com.peldeza.reaspaesea.deaspaata.deaspab.MatterRecord;
import com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRecordCache;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRepository;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppExecutor;
import unnamed.AutoPayEntity;
import unnamed.EntryCache;
import unnamed.FifthEntity;
import unnamed.LocalRepository;
import unnamed.RdmRecord;
import unnamed.TaskRepository;

/** AppDb (Room-generated) behind the app's caches and repositories: what they write is read back from it. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    /** Room's background work (its LiveData queries) on one thread the test can wait for. */
    private static final ExecutorService roomIo = Executors.newSingleThreadExecutor();

    /** The program's state once the user has consented: the full app start has run. */
    @Before
    public void consented() throws Exception {
        // Room's LiveData queries run through this delegate, so their disk work lands on roomIo,
        // where settle can wait for it, and isMainThread matches the looper the test idles.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable work) { roomIo.execute(work); }
            @Override public void postToMainThread(Runnable work) { new Handler(Looper.getMainLooper()).post(work); }
            @Override public boolean isMainThread() { return Looper.getMainLooper().isCurrentThread(); }
        });
        // settle runs right after the start, so the loads the start kicks off are finished before
        // any test looks up a record.
        MeaspaainApp.Companion.initFromCompanion();
        settle();
    }

    /** Lets the app's worker, Room's thread and the main looper finish what was posted (callbacks post again). */
    private static void settle() throws Exception {
        // Three rounds are needed because work finishing on one thread may post more to another,
        // for example a Room query whose result goes to the main looper; a single round could
        // leave that follow-up pending.
        for (int i = 0; i < 3; i++) {
            // The latch gets one marker per thread; roomIo has a single thread, so its marker runs
            // only after everything queued there before it.
            CountDownLatch done = new CountDownLatch(2);
            AppExecutor.execute(done::countDown);
            roomIo.execute(done::countDown);
            // The ten-second wait makes a stuck worker fail the test instead of hanging it.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs work on the app's worker thread, where the caches reach the database, and lets it finish. */
    private static void onWorker(Runnable work) throws Exception {
        AppExecutor.execute(work);
        settle();
    }

    /** Empties a cache's list and runs its own load from the database (what its class start runs). */
    private static void reload(Class<?> owner, String list, String load) throws Exception {
        // field.get(null) reads a static list, and clearing it means a later findById can only
        // find what the load reads back.
        Field field = owner.getDeclaredField(list);
        field.setAccessible(true);
        ((List<?>) field.get(null)).clear();
        Method method = owner.getDeclaredMethod(load);
        method.setAccessible(true);
        // The load is invoked on the worker thread, as the caches reach the database there, and
        // settle then waits for it.
        onWorker(() -> {
            try {
                method.invoke(null);
            } catch (ReflectiveOperationException e) {
                // A reflective failure becomes an AssertionError, so the test fails instead of the
                // error being lost on the worker.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void offersAndTheirTaskRulesAreStoredUpdatedAndNotAddedTwice() throws Exception {
        // Nothing is stored under id 101 yet; the settle that follows lets anything these lookups
        // posted finish before the adds.
        assertNull(ItemRecordCache.INSTANCE.findById(101));
        assertNull(TokenRecordCache.INSTANCE.findById(101));
        settle();
        ItemRecordCache.INSTANCE.add(new OfferRecord(101, "pkg", "store", 5L, 1, 2, 3, "first", "icon", "url", 1.5, 7L, "cpi"));
        TokenRecordCache.INSTANCE.add(new MatterRecord(101, 7, 1, 60, 30, 1L, 2L, 3, false));
        settle();
        // This second offer reuses id 101 with the title "second"; after the reload the title is
        // still "first", so adding an existing id does not replace the stored offer.
        ItemRecordCache.INSTANCE.add(new OfferRecord(101, "pkg", "store", 5L, 1, 2, 3, "second", "icon", "url", 1.5, 7L, "cpi"));
        MatterRecord rule = TokenRecordCache.INSTANCE.findById(101);
        // The rule is changed and passed to update, and after the reload the task id 8 and reward
        // 40 come back from the database.
        rule.update(8, 90, 4, 40);
        TokenRecordCache.INSTANCE.update(rule);
        settle();
        reload(ItemRecordCache.class, "records", "reloadRecords");
        reload(TokenRecordCache.class, "records", "reloadRecords");
        assertEquals("first", ItemRecordCache.INSTANCE.findById(101).getTitle());
        assertEquals(8, TokenRecordCache.INSTANCE.findById(101).getTaskId());
        assertEquals(40, TokenRecordCache.INSTANCE.findById(101).getReward());
    }

    @Test
    public void savedTokenRecordsAreReadBackWithTheirGeneratedIds() throws Exception {
        int before = TokenRepository.INSTANCE.getCachedRecords().size(); // earlier tests' records stay
        TokenRepository.INSTANCE.save(new BaseTask(0, 9L, 5, 12, "bonus"));
        TokenRepository.INSTANCE.save(new BaseTask(0, 10L, 6, 13, "daily"));
        settle();
        List<BaseTask> records = TokenRepository.INSTANCE.getCachedRecords();
        assertEquals(before + 2, records.size());
        assertEquals("bonus", records.get(before).getText());
        assertEquals("daily", records.get(before + 1).getText());
        // The second save's id is one above the first's, so ids are handed out on insert in the
        // order of the saves.
        assertEquals(records.get(before).getDbId() + 1, records.get(before + 1).getDbId());
    }

    @Test
    public void withdrawalRecordsAreInsertedThenUpdatedUnderTheirKey() throws Exception {
        RdmRecord record = new RdmRecord(3, 1, 0, 2.5, 10.0, 2, 1, 1, 3, 4, 0, 0, 1L, 2L, 3L, 4L, 5L, 0.5,
                "pay", "a", "b", "user", 77L, 0, 0);
        assertNull(LocalRepository.INSTANCE.findItem(1, 3, 77L));
        settle();
        LocalRepository.INSTANCE.upsertItem(record);
        settle();
        RdmRecord stored = LocalRepository.INSTANCE.findItem(1, 3, 77L);
        // The copy found after the upsert gets state 2; only updateItem can then have written that
        // state for the reload to find.
        stored.setState(2);
        LocalRepository.INSTANCE.updateItem(stored);
        settle();
        reload(LocalRepository.class, "items", "refreshItems");
        assertEquals(2, LocalRepository.INSTANCE.findItem(1, 3, 77L).getState());
        assertEquals("user", LocalRepository.INSTANCE.findItemByTime(1, 77L).getUserName());
        // A different first key with the same other values finds nothing.
        assertNull(LocalRepository.INSTANCE.findItem(2, 3, 77L));
    }

    @Test
    public void limitEntriesAreInsertedUpdatedAndRemovedInTheTable() throws Exception {
        assertNull(EntryCache.INSTANCE.findEntry(5L));
        settle();
        EntryCache.INSTANCE.putEntry(new FifthEntity(5L, 1, 2.5, 10L, 20L, 30L, 40L, 0.5));
        EntryCache.INSTANCE.putEntry(new FifthEntity(6L, 1, 2.5, 10L, 20L, 30L, 40L, 0.5));
        // Entry 5 is stored with 1 and upserted with 9, and entry 6 is removed, so exactly one
        // row, holding 9, should remain.
        EntryCache.INSTANCE.upsertEntry(new FifthEntity(5L, 9, 2.5, 10L, 20L, 30L, 40L, 0.5));
        EntryCache.INSTANCE.removeEntry(6L);
        settle();
        List<FifthEntity> rows = new ArrayList<>();
        // The rows are read straight from the DAO on the worker, bypassing EntryCache, and are
        // then compared with the cache's own entry.
        onWorker(() -> rows.addAll(AppDb.Companion.getDatabase(RuntimeEnvironment.getApplication()).fifthDao().getAll()));
        assertEquals(1, rows.size());
        assertEquals(9, rows.get(0).getIntValue());
        assertEquals(rows.get(0), EntryCache.INSTANCE.findEntry(5L));
    }

    @Test
    public void autoPayTasksAreSavedAndTheirStateUpdated() throws Exception {
        List<AutoPayEntity> seen = new ArrayList<>();
        AutoPayEntity task = new AutoPayEntity(11L, 21L, 1, 0.3, 1, 1, 0, 1L, 0L, 0L, 0, "pay", "a", "b", "user", "", "{}");
        // The callback is a Kotlin function, so it must return Unit.INSTANCE; it receives the list
        // only after the save.
        TaskRepository.INSTANCE.saveItemAsync(task, list -> { seen.addAll(list); return Unit.INSTANCE; });
        settle();
        assertEquals(task, seen.get(0));
        task.setState(2);
        TaskRepository.INSTANCE.updateItems(List.of(task));
        seen.clear();
        // The fetch comes after updateItems, so state 2 in its result shows the update reached the
        // table.
        TaskRepository.INSTANCE.fetchItemsAsync(list -> { seen.addAll(list); return Unit.INSTANCE; });
        settle();
        assertEquals(2, seen.get(0).getState());
        assertEquals("{}", seen.get(0).getFormJson());
    }
}
