/*
 * Wraps one MediaItem as a banner entry and routes its two actions. open records the item's index,
 * key and detail in ProgressStore and then saves the data to cache under the given screen. track
 * sends an analytics event and then reports revenue for that screen. Equality and hashing depend
 * only on the wrapped data.
 */
package com.peldeza.reaspaesea.beaspaanner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldeza.reaspaesea.ProgressStore;

import unnamed.Analytics;
import unnamed.MediaItem;
import unnamed.Preconditions2;
import unnamed.RewardTierTracker;
import unnamed.StringHelper;

public final class BannerItem {
    private final MediaItem data;

    public BannerItem(MediaItem data) {
        this.data = data;
    }
    public final int getCode(){
        return 11;
    }

    @NonNull
    public final MediaItem getData() {
        return data;
    }

    public final void open(Context context, String screen) {
        getCode();
        ProgressStore.INSTANCE.cacheEventRecord(data.getIndex(), data.getKey(), data.getDetail());
        data.saveToCache(context, true, screen);
    }

    /**
     * Sends the event with the item's index as name and its duration in seconds as code, then
     * passes the same screen and data to RewardTierTracker.
     */
    public final void track(String screen) {
        getCode();
        Analytics.event(StringHelper.decode("")).withName(data.getIndex()).withCode(data.getDurationSeconds()).withParam(StringHelper.decode(""), screen).send();
        RewardTierTracker.INSTANCE.reportRevenue(screen, data);
    }

    @NonNull
    @Override
    public String toString() {
        return StringHelper.decode("") + data + ")";
    }

    /**
     * Two BannerItem objects over equal MediaItem data are equal, which keeps equals consistent
     * with hashCode below.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof BannerItem)) return false;
        BannerItem thatEvent = (BannerItem) other;
        if (!Preconditions2.areEqual(data, thatEvent.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = data.hashCode();
        return result;
    }
}
