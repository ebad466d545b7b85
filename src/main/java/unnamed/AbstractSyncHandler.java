/*
 * Tracks the state of a sync and responds to upload results by updating a ScheduleManager. A
 * subclass passes payloads to dispatchItems, which hands them to an UploadTask built with this
 * object as its DataCallback. onLoaded or onFailed then adds or removes those tasks in the
 * repository, pauses or resumes its worker, sets the foreground flag and resets both state flags
 * to false.
 */
package unnamed;

import android.content.Context;

import java.util.List;

abstract class AbstractSyncHandler implements DataCallback {
    ServiceProvider helper;
    private ConfigSource cacheStore;
    ScheduleManager repository;
    private EventCacheManager settings;
    Context context;
    private UploadTask handler;
    boolean loading = false;
    boolean failed = false;

    AbstractSyncHandler(Context context, ScheduleManager eventRepository) {
        this.context = context;
        repository = eventRepository;
        // The helper comes from the SdkManager singleton at construction time and is later used to
        // obtain the cache store.
        helper = SdkManager.getInstance().getConfig();
        handler = new UploadTask(this);
    }

    public void clearLoading() {
        getProtocolVersion();
        if (loading) {
            loading = false;
        }
    }

    /**
     * The source is fetched from the helper on the first call, and that same object is returned on
     * every later call.
     */
    ConfigSource getCacheStore() {
        if (cacheStore == null) {
            cacheStore = helper.getConfigSource();
        }
        return cacheStore;
    }

    boolean hasFailed() {
        return failed;
    }

    /**
     * The settings are read from the repository's statistics on the first call and cached after
     * that.
     */
    public EventCacheManager getSettings() {
        getProtocolVersion();
        if (settings == null) {
            settings = repository.getStatistics();
        }
        return settings;
    }

    boolean isLoading() {
        return loading;
    }

    void dispatchItems(List<JsonPayload> jsonPayloads) {
        handler.upload(jsonPayloads);
    }

    /**
     * This mirrors onLoaded: the tasks are removed rather than added, the worker is resumed and
     * the foreground flag is set to false.
     */
    @Override
    public void onFailed(List<JsonPayload> jsonPayloads, String msg) {
        repository.removeTasks(jsonPayloads);
        repository.resumeWorker();
        loading = false;
        failed = false;
        repository.setForeground(false);
    }

    @Override
    public void onLoaded(List<JsonPayload> jsonPayloads) {
        repository.addTasks(jsonPayloads);
        repository.pauseWorker();
        loading = false;
        failed = false;
        repository.setForeground(true);
    }

    private static int getProtocolVersion() {
        return 1;
    }
}
