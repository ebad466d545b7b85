package unnamed;

import android.content.Context;

/**
 * The SDK's upload endpoint ({@link NetworkManager}, used by {@link UploadTask}): the upload URL is one of the
 * SDK's settings (the host app's declared settings, {@link ServiceProvider#getSettingsSource()}); a failed upload
 * with the network gone pauses the upload schedule until the network comes back.
 */
public class UploadNetwork implements NetworkManager {
    private static final String uploadUrlKey = StringDecoder.decode(StringHelper.decode(""));

    private final ServiceProvider provider;

    public UploadNetwork(ServiceProvider provider) {
        this.provider = provider;
    }

    @Override
    public String getUploadUrl() {
        SettingsSource settings = provider.getSettingsSource();
        return settings == null ? null : settings.getString(uploadUrlKey, null);
    }

    @Override
    public void onUploadFailed() {
        Context context = provider.getContext();
        if (NetworkUtils2.isConnected(context)) {
            return;
        }
        ScheduleManager schedule = ScheduleManager.getExistingInstance();
        if (schedule != null) {
            schedule.onConnectivityChanged(false, NetworkUtils2.getNetworkTypeName(context));
        }
    }
}
