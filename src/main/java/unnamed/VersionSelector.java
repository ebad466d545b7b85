/*
 * Chooses between a settings string saved in MMKV and a remote settings string, using a saved
 * version number that 0 marks as unset. selectNewerVersion may adopt the remote string and persist
 * it as the saved settings string. resolveCurrentVersion reads that string back and may prefer it
 * over the remote one. recordVersion saves the version number only the first time. Each choice
 * compares the version, batch size and min level of the parsed settings. All logging is skipped
 * unless Logger.isEnabled is true.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public final class VersionSelector {
   private static final String tagPrefix = StringDecoder.decode("");
   private static final String currentVersionKey = StringDecoder.decode("");
   private static final String versionKey = StringDecoder.decode("");
   public static final String logTag = StringDecoder.decode("");
   public static final VersionSelector INSTANCE = new VersionSelector();
   /**
    * The store is opened on the first getStore call and then reused.
    */
   private static final kotlin.Lazy store = kotlin.LazyKt.lazy(MmkvSupplier.INSTANCE);

   private VersionSelector() {
   }

   /**
    * When raw is non-empty, this logs the version, batch size and min level of data, using a fixed
    * placeholder when data is null. A null or empty raw logs a single fixed message instead.
    */
   private final void logVersion(String method, String key, SettingsData data, String raw) {
      if(this.isLoggingEnabled()) {
         Boolean nonEmpty;
         if(raw == null) {
            nonEmpty = null;
         } else if(raw.length() > 0) {
            nonEmpty = Boolean.valueOf(true);
         } else {
            nonEmpty = Boolean.valueOf(false);
         }

         if(Preconditions2.areEqual(nonEmpty, Boolean.valueOf(true))) {
            String version = StringDecoder.decode("") + (data == null ? (Object)StringDecoder.decode("") : (Object)Integer.valueOf(data.getVersion())) + ']';
            String batchSize = StringDecoder.decode("") + (data == null ? (Object)StringDecoder.decode("") : (Object)Integer.valueOf(data.getBatchSize())) + ']';
            String minLevel = StringDecoder.decode("") + (data == null ? (Object)StringDecoder.decode("") : (Object)Integer.valueOf(data.getMinLevel())) + ']';
            String rawValue = StringDecoder.decode("") + StringUtils.substringAfter(raw, StringDecoder.decode(""), "", false, 4, null) + "]";
            LogUtil.debugJoined(logTag, method, key, version, batchSize, minLevel, rawValue);
            return;
         }

         String[] message = new String[]{logTag, method, key, StringDecoder.decode("")};
         LogUtil.debugJoined(message);
      }

   }

   private final MMKV getStore() {
      Object value = store.getValue();
      return (MMKV)value;
   }

   private final boolean isLoggingEnabled() {
      return Logger.isEnabled();
   }

   // Switches to the remote settings when the saved version matches them and the local batch size lies in their range.
   public final kotlin.Pair<SettingsData, String> selectNewerVersion(SettingsData localSett, String localVersion, String rawRemoteVersion) {
      String method = StringDecoder.decode("");
      SettingsData remoteSett = ((SettingsData.Parser)null).parseOrDefault(SettingsData.parser, rawRemoteVersion, null, 2, null);
      // decodeInt returns 0 when nothing is saved, which every method here treats as no recorded
      // version.
      int currentSavedVersion = this.getStore().decodeInt(versionKey, 0);
      if(this.isLoggingEnabled()) {
         LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode("")});
         this.logVersion(method, StringDecoder.decode(""), localSett, localVersion);
         this.logVersion(method, StringDecoder.decode(""), remoteSett, rawRemoteVersion);
         LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode("") + currentSavedVersion + "]"});
      }

      Boolean remoteNonEmpty;
      if(rawRemoteVersion == null) {
         remoteNonEmpty = null;
      } else if(rawRemoteVersion.length() > 0) {
         remoteNonEmpty = Boolean.valueOf(true);
      } else {
         remoteNonEmpty = Boolean.valueOf(false);
      }

      // A null or empty remote string leaves the local pair unchanged.
      if(Preconditions2.areEqual(remoteNonEmpty, Boolean.valueOf(true))) {
         if(this.isLoggingEnabled()) {
            LogUtil.debugJoined(logTag, method, StringDecoder.decode(""),
                  StringDecoder.decode("") + localSett.getVersion()
                  + StringDecoder.decode("") + localSett.getBatchSize()
                  + StringDecoder.decode("") + localSett.getMinLevel()
                  + StringDecoder.decode("") + remoteSett.getVersion()
                  + StringDecoder.decode("") + remoteSett.getBatchSize()
                  + StringDecoder.decode("") + remoteSett.getMinLevel() + ")");
         }

         // With no saved version, the remote version is compared with itself, so the version check
         // below passes. This method does not persist the version; recordVersion does that.
         if(currentSavedVersion == 0) {
            currentSavedVersion = remoteSett.getVersion();
            if(this.isLoggingEnabled()) {
               LogUtil.debugJoined(new String[]{logTag, method, Preconditions2.concat(StringDecoder.decode(""), currentSavedVersion)});
            }
         }

         // Example: saved and remote version 5, remote min level 2, remote batch size 10. A local
         // batch size of 4 switches to remote, because 2 ≤ 4 < 10. A local batch size of 10 does
         // not, because the upper bound is exclusive.
         if(currentSavedVersion == remoteSett.getVersion() && localSett.getBatchSize() >= remoteSett.getMinLevel() && localSett.getBatchSize() < remoteSett.getBatchSize()) {
            if(this.isLoggingEnabled()) {
               LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode(""),
                     StringDecoder.decode("") + currentSavedVersion
                     + StringDecoder.decode("") + remoteSett.getVersion()
                     + StringDecoder.decode("") + localSett.getBatchSize()
                     + StringDecoder.decode("") + remoteSett.getMinLevel()
                     + StringDecoder.decode("") + localSett.getBatchSize()
                     + StringDecoder.decode("") + remoteSett.getBatchSize() + ")"});
            }

            // resolveCurrentVersion reads this saved string back under currentVersionKey.
            this.getStore().encode(currentVersionKey, rawRemoteVersion);
            localVersion = rawRemoteVersion;
            localSett = remoteSett;
         } else if(this.isLoggingEnabled()) {
            LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode(""), StringDecoder.decode("")});
         }
      }

      if(this.isLoggingEnabled()) {
         this.logVersion(method, StringDecoder.decode(""), localSett, localVersion);
      }

      // When no switch happened, the pair holds the caller's own arguments.
      return new kotlin.Pair<>(localSett, localVersion);
   }

   // Falls back to the stored local settings when the saved version differs from the remote one,
   // or when the remote batch size lies in the local settings' range.
   public final kotlin.Pair<SettingsData, String> resolveCurrentVersion(String rawRemoteVersion) {
      // The remote settings are chosen unless a branch below picks the saved local ones.
      String selectedVersion = rawRemoteVersion;
      String method = StringDecoder.decode("");
      SettingsData remoteSett = ((SettingsData.Parser)null).parseOrDefault(SettingsData.parser, rawRemoteVersion, null, 2, null);
      // This is the string saved by selectNewerVersion, or "" if it never switched.
      String rawLocalVersion = this.getStore().decodeString(currentVersionKey, "");
      SettingsData localSett = ((SettingsData.Parser)null).parseOrDefault(SettingsData.parser, rawLocalVersion, null, 2, null);
      SettingsData selectedSett = remoteSett;
      int currentSavedVersion = this.getStore().decodeInt(versionKey, 0);
      if(this.isLoggingEnabled()) {
         LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode("")});
         this.logVersion(method, StringDecoder.decode(""), remoteSett, rawRemoteVersion);
         this.logVersion(method, StringDecoder.decode(""), localSett, rawLocalVersion);
         LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode("") + currentSavedVersion + "]"});
      }

      Boolean localNonEmpty;
      if(rawLocalVersion == null) {
         localNonEmpty = null;
      } else if(rawLocalVersion.length() > 0) {
         localNonEmpty = Boolean.valueOf(true);
      } else {
         localNonEmpty = Boolean.valueOf(false);
      }

      // An empty saved string keeps the remote selection.
      if(Preconditions2.areEqual(localNonEmpty, Boolean.valueOf(true))) {
         // When a known saved version differs from the remote version, the local settings win
         // without further checks.
         if(remoteSett.getVersion() != currentSavedVersion && currentSavedVersion != 0) {
            if(this.isLoggingEnabled()) {
               LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode(""),
                     StringDecoder.decode("") + remoteSett.getVersion()
                     + StringDecoder.decode("") + currentSavedVersion + ")"});
            }

            selectedSett = localSett;
            selectedVersion = rawLocalVersion;
         } else {
            if(this.isLoggingEnabled()) {
               LogUtil.debugJoined(logTag, method, StringDecoder.decode(""),
                     StringDecoder.decode("") + remoteSett.getVersion()
                     + StringDecoder.decode("") + remoteSett.getBatchSize()
                     + StringDecoder.decode("") + remoteSett.getMinLevel()
                     + StringDecoder.decode("") + localSett.getVersion()
                     + StringDecoder.decode("") + localSett.getBatchSize()
                     + StringDecoder.decode("") + localSett.getMinLevel() + ")");
            }

            // This branch is reached only when the saved version is 0 or equals the remote
            // version. A nonzero saved version with a local version that differs from it keeps the
            // remote settings.
            if(localSett.getVersion() != currentSavedVersion && localSett.getVersion() != remoteSett.getVersion() && currentSavedVersion != 0) {
               if(this.isLoggingEnabled()) {
                  LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode(""), StringDecoder.decode("")});
               }
            } else if(remoteSett.getBatchSize() < localSett.getMinLevel() || remoteSett.getBatchSize() >= localSett.getBatchSize()) {
               if(this.isLoggingEnabled()) {
                  LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode(""), StringDecoder.decode("")});
               }
            } else {
               if(this.isLoggingEnabled()) {
                  LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode(""),
                        StringDecoder.decode("") + remoteSett.getBatchSize()
                        + StringDecoder.decode("") + localSett.getMinLevel()
                        + StringDecoder.decode("") + remoteSett.getBatchSize()
                        + StringDecoder.decode("") + localSett.getBatchSize() + ")"});
               }

               selectedSett = localSett;
               selectedVersion = rawLocalVersion;
            }
         }
      } else if(this.isLoggingEnabled()) {
         LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode(""), StringDecoder.decode("")});
      }

      if(this.isLoggingEnabled()) {
         this.logVersion(method, StringDecoder.decode(""), selectedSett, selectedVersion);
      }

      return new kotlin.Pair<>(selectedSett, selectedVersion);
   }

   /**
    * Writes the version of settings only while the saved version is 0, so the first recorded
    * nonzero version stays. If settings reports 0, the next call can write again.
    */
   public final void recordVersion(VersionHolder settings) {
      String method = StringDecoder.decode("");
      int currentSavedVersion = this.getStore().decodeInt(versionKey, 0);
      if(currentSavedVersion == 0) {
         currentSavedVersion = settings.getVersion();
         this.getStore().encode(versionKey, currentSavedVersion);
      }

      if(this.isLoggingEnabled()) {
         // This logs the saved version in effect after the call, whether it was just written or
         // already there.
         LogUtil.debugJoined(new String[]{logTag, method, StringDecoder.decode(""), StringDecoder.decode("") + currentSavedVersion + "]"});
      }

   }
}
