/*
 * Keeps user profile fields and consent flags in a lazily created singleton, read once from an
 * MMKV store in the constructor and written back to it on each change. String setters turn null or
 * empty input into "", skip values that are unchanged, and most of them set a dirty flag.
 * notifyObservers calls the weakly held observers only while that flag is set and then clears it.
 * The callback is separate and runs only through notifyCallback. The email and account name
 * getters prefer a non-empty value from ObbSettings over the stored one.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserSettings {
   /**
    * Created on the first getInstance call.
    */
   private static UserSettings instance = null;
   private Callback2 callback;
   /**
    * Observers are held weakly so they can be garbage-collected without removing themselves;
    * cleared references stay in the list and are skipped.
    */
   private List<WeakReference<Observer2>> observers = new ArrayList();
   private static final String SESSION_TOKEN_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String USER_ID_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String ACCOUNT_NAME_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String EMAIL_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String FIRST_NAME_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String MIDDLE_NAME_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String GIVEN_NAME_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String LAST_NAME_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String NICKNAME_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String PHONE_KEY = StringDecoder.decode(StringHelper.decode(""));
   public static final String ACCOUNT_TYPE_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String SYNC_ENABLED_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String PRIVACY_ACCEPTED_KEY = StringDecoder.decode(StringHelper.decode(""));
   private static final String TERMS_ACCEPTED_KEY = StringDecoder.decode(StringHelper.decode(""));
   private MMKV store;
   private String sessionToken;
   private String firstName;
   private String accountName;
   private String email;
   private String middleName;
   private String givenName;
   private String lastName;
   private String nickname;
   private String phone;
   private boolean syncEnabled;
   private boolean privacyAccepted;
   private boolean termsAccepted;
   // Set when a value observers care about has changed since the last notification
   private boolean dirty;

   private UserSettings() {
      // Missing keys fall back to "" or false, which keeps every string field non-null; the
      // setters rely on this because they call equals on the current field.
      this.store = MMKV.mmkvWithID(StringDecoder.decode(StringHelper.decode("")));
      this.sessionToken = this.store.decodeString(StringDecoder.decode(StringHelper.decode("")), "");
      this.firstName = this.store.decodeString(StringDecoder.decode(StringHelper.decode("")), "");
      this.accountName = this.store.decodeString(StringDecoder.decode(StringHelper.decode("")), "");
      this.email = this.store.decodeString(StringDecoder.decode(StringHelper.decode("")), "");
      this.middleName = this.store.decodeString(StringDecoder.decode(StringHelper.decode("")), "");
      this.givenName = this.store.decodeString(StringDecoder.decode(StringHelper.decode("")), "");
      this.lastName = this.store.decodeString(StringDecoder.decode(StringHelper.decode("")), "");
      this.nickname = this.store.decodeString(StringDecoder.decode(StringHelper.decode("")), "");
      this.phone = this.store.decodeString(StringDecoder.decode(StringHelper.decode("")), "");
      this.syncEnabled = this.store.getBoolean(StringDecoder.decode(StringHelper.decode("")), false);
      this.privacyAccepted = this.store.getBoolean(StringDecoder.decode(StringHelper.decode("")), false);
      this.termsAccepted = this.store.getBoolean(StringDecoder.decode(StringHelper.decode("")), false);
      // Because dirty starts false, notifyObservers does nothing until a setter has changed a
      // value.
      this.dirty = false;
   }

   private static int assertInitialized() {
      return 1;
   }

   private static int checkState() {
      return 1;
   }

   /**
    * Writes on every call and does not set dirty, so observers are not told; acceptTerms behaves
    * the same way.
    */
   public void acceptPrivacy() {
      assertInitialized();
      this.privacyAccepted = true;
      this.store.encode(PRIVACY_ACCEPTED_KEY, true);
   }

   public void setMiddleName(String middleName) {
      assertInitialized();
      // TextUtils.isEmpty is true for both null and "", so null input is stored as "" and the
      // field stays non-null.
      if (TextUtils.isEmpty(middleName)) {
         middleName = "";
      }

      // An equal value causes no store write and leaves dirty as it was.
      if (!this.middleName.equals(middleName)) {
         this.middleName = middleName;
         this.store.encode(MIDDLE_NAME_KEY, this.middleName);
         this.dirty = true;
      }

   }

   public boolean isPrivacyAccepted() {
      assertInitialized();
      return this.privacyAccepted;
   }

   public void setLastName(String lastName) {
      assertInitialized();
      if (TextUtils.isEmpty(lastName)) {
         lastName = "";
      }

      if (!this.lastName.equals(lastName)) {
         this.lastName = lastName;
         this.store.encode(LAST_NAME_KEY, this.lastName);
         this.dirty = true;
      }

   }

   public interface Callback2 {
      void onFlush();
   }

   public interface Observer2 {
      void onSettingsChanged(UserSettings settings);
   }

   public void notifyObservers() {
      checkState();
      // With no observers registered, this returns without clearing dirty, so the change stays
      // pending until an observer exists.
      if (this.observers != null && this.observers.size() != 0) {
         if (!this.dirty) {
            return;
         }

         // Observers must not call addObserver from onSettingsChanged, since changing the list
         // during this loop throws ConcurrentModificationException.
         for (WeakReference<Observer2> observerRef : this.observers) {
            Observer2 observer = observerRef.get();
            if (observer != null) {
               observer.onSettingsChanged(this);
            }
         }

         // Cleared only after every live observer has been called.
         this.dirty = false;
      }
   }

   public void notifyCallback() {
      checkState();
      if (this.callback != null) {
         this.callback.onFlush();
      }

   }

   public static UserSettings getInstance() {
      checkState();
      return instance != null ? instance : (instance = new UserSettings());
   }

   public String getFullName() {
      assertInitialized();
      // Reads the singleton's accountName field directly, so the ObbSettings override in
      // getAccountName plays no part here; a case-insensitive match with ACCOUNT_TYPE_KEY plus a
      // non-empty nickname returns the nickname.
      if (ACCOUNT_TYPE_KEY.equalsIgnoreCase(instance.accountName) && !TextUtils.isEmpty(this.nickname)) {
         return this.nickname;
      }
      // The result is "" only when both parts are empty; with first name "A" and an empty middle
      // name, the result is "A" followed by the separator.
      return TextUtils.isEmpty(this.firstName) && TextUtils.isEmpty(this.middleName) ? "" : this.firstName + StringDecoder.decode(StringHelper.decode("")) + this.middleName;
   }

   public void setFirstName(String firstName) {
      checkState();
      if (TextUtils.isEmpty(firstName)) {
         firstName = "";
      }

      if (!this.firstName.equals(firstName)) {
         this.firstName = firstName;
         this.store.encode(FIRST_NAME_KEY, this.firstName);
         this.dirty = true;
      }

   }

   public String getNickname() {
      checkState();
      return this.nickname;
   }

   public String getFirstName() {
      checkState();
      return this.firstName;
   }

   public String getLastName() {
      checkState();
      return this.lastName;
   }

   public void setPhone(String phone) {
      checkState();
      if (TextUtils.isEmpty(phone)) {
         phone = "";
      }

      if (!this.phone.equals(phone)) {
         // Unlike most setters, a phone change does not set dirty, so it alone does not trigger
         // notifyObservers; setNickname behaves the same way.
         this.phone = phone;
         this.store.encode(PHONE_KEY, this.phone);
      }

   }

   public String getEmail() {
      checkState();
      // A non-empty ObbSettings value hides the stored email, so in that case setEmail does not
      // change what this returns.
      String candidate = ObbSettings.getString(StringDecoder.decode(StringHelper.decode("")));
      return !TextUtils.isEmpty(candidate) ? candidate : this.email;
   }

   public boolean isSyncEnabled() {
      checkState();
      return this.syncEnabled;
   }

   public void setEmail(String email) {
      assertInitialized();
      if (TextUtils.isEmpty(email)) {
         email = "";
      }

      if (!this.email.equals(email)) {
         this.email = email;
         this.store.encode(EMAIL_KEY, this.email);
         this.dirty = true;
      }

   }

   public void setGivenName(String givenName) {
      checkState();
      if (TextUtils.isEmpty(givenName)) {
         givenName = "";
      }

      if (!this.givenName.equals(givenName)) {
         this.givenName = givenName;
         this.store.encode(GIVEN_NAME_KEY, this.givenName);
         this.dirty = true;
      }

   }

   public void acceptTerms() {
      assertInitialized();
      this.termsAccepted = true;
      this.store.encode(TERMS_ACCEPTED_KEY, true);
   }

   public boolean isTermsAccepted() {
      assertInitialized();
      return this.termsAccepted;
   }

   public String getAccountName() {
      checkState();
      String name = ObbSettings.getString(StringDecoder.decode(StringHelper.decode("")));
      // Same precedence as getEmail: the ObbSettings value wins whenever it is non-empty.
      return !TextUtils.isEmpty(name) ? name : this.accountName;
   }

   public String getMiddleName() {
      checkState();
      return this.middleName;
   }

   public void setAccountName(String accountName) {
      assertInitialized();
      if (TextUtils.isEmpty(accountName)) {
         accountName = "";
      }

      if (!this.accountName.equals(accountName)) {
         this.accountName = accountName;
         this.store.encode(ACCOUNT_NAME_KEY, this.accountName);
         this.dirty = true;
      }

   }

   public void setSyncEnabled(boolean syncEnabled) {
      checkState();
      // Only a real change is written and marks the settings dirty.
      if (this.syncEnabled != syncEnabled) {
         this.syncEnabled = syncEnabled;
         this.store.encode(SYNC_ENABLED_KEY, this.syncEnabled);
         this.dirty = true;
      }

   }

   public String getDisplayName() {
      assertInitialized();
      // As in getFullName, the separator remains when only one of the two names is set.
      return TextUtils.isEmpty(this.givenName) && TextUtils.isEmpty(this.lastName) ? "" : this.givenName + StringDecoder.decode(StringHelper.decode("")) + this.lastName;
   }

   public String getPhone() {
      checkState();
      return this.phone;
   }

   public void addObserver(Observer2 observer, boolean flush) {
      assertInitialized();
      if (observer != null) {
         // Duplicates are detected by equals among live observers; a duplicate returns early
         // without the flush call.
         for (WeakReference<Observer2> weakRef : this.observers) {
            Observer2 existing = weakRef.get();
            if (existing != null && existing.equals(observer)) {
               return;
            }
         }

         this.observers.add(new WeakReference(observer));
         // The flush call happens regardless of dirty and does not clear it.
         if (flush) {
            observer.onSettingsChanged(this);
         }
      }
   }

   public String getGivenName() {
      checkState();
      return this.givenName;
   }

   public void setCallback(Callback2 callback) {
      checkState();
      // Only one callback is kept; a new one replaces the old, and null turns notifyCallback into
      // a no-op.
      this.callback = callback;
   }

   public void setNickname(String nickname) {
      assertInitialized();
      if (TextUtils.isEmpty(nickname)) {
         nickname = "";
      }

      if (!this.nickname.equals(nickname)) {
         this.nickname = nickname;
         this.store.encode(NICKNAME_KEY, this.nickname);
      }

   }
}
