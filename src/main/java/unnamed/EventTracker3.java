/*
 * Keeps one shared tracker that mirrors several string properties of UserSettings and picks a
 * handling path from the stored event name. On some transitions it flips a flag on the settings
 * and writes the properties back. On creation, applyConfig clears the fields, copies the client's
 * values into them and calls dispatch. dispatch routes to tryPause, tryFinish or tryStart. Each of
 * these checks one or two client flags, and only when it changes a flag does it call saveState to
 * push the fields back to the client. The setters return this so calls can be chained.
 */
package unnamed;

import android.text.TextUtils;

public class EventTracker3 {
    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    static EventTracker3 instance;
    /**
     * Snapshot of client.isSyncEnabled() taken in reset. It is not refreshed when tryPause later
     * enables sync.
     */
    boolean blocked;
    /**
     * Set by tryFinish when the account name matches one of its fixed values and differs from
     * eventName. Only reset clears it, so once set it keeps tryFinish on its accepting path.
     */
    boolean finished;
    String eventName = "";
    /**
     * Input for parseValue when code is empty at save time. dispatch sets it to an empty string
     * before branching.
     */
    String rawData = "";
    String code = "";
    String token = "";
    String version = "";
    String label = "";
    String message = "";
    String category = "";
    String sessionId = "";
    /**
     * Settings object that applyConfig reads and that saveState and the try methods write.
     */
    UserSettings client;

    private EventTracker3() {
        this.client = UserSettings.getInstance();
        // Loading and the first dispatch are handed to ThreadHelper.runOnMain rather than run
        // directly in the constructor.
        ThreadHelper.runOnMain(this::applyConfig);
    }

    /**
     * Returns the shared tracker. It constructs one, and so schedules applyConfig, only when none
     * exists yet.
     */
    public static EventTracker3 getInstance() {
        ensureInit();
        if (instance == null) {
            instance = new EventTracker3();
        }

        return instance;
    }

    private static int ensureInit() {
        return 1;
    }

    /**
     * Splits value on one decoded separator and finds the first part that contains a decoded
     * marker and splits on a third separator into more than one piece, then returns that piece at
     * index 1. For example, such a part splitting into [a, b, c] gives b. It returns null for null
     * or empty input or when no part qualifies. String.split treats each separator as a regular
     * expression.
     */
    private static String parseValue(String value) {
        ensureInit();
        if (!TextUtils.isEmpty(value)) {
            String[] parts = value.split((StringDecoder.decode(StringHelper.decode(""))));

            for(String part : parts) {
                if (part != null && part.contains(StringDecoder.decode(StringHelper.decode("")))) {
                    String[] pieces = part.split((StringDecoder.decode(StringHelper.decode(""))));
                    if (pieces.length > 1) {
                        return pieces[1];
                    }
                }
            }
        }

        return null;
    }

    private void applyConfig() {
        // Clears every field, then fills each from one client property: eventName from account
        // name, code from email, token from first name, version from middle name, label from given
        // name, message from last name, category from nickname and sessionId from phone. saveState
        // writes the same pairs back.
        this.reset().setEventName(this.client.getAccountName()).setCode(this.client.getEmail()).setToken(this.client.getFirstName()).setVersion(this.client.getMiddleName()).setLabel(this.client.getGivenName()).setMessage(this.client.getLastName()).setCategory(this.client.getNickname()).setSessionId(this.client.getPhone());
        // Routing runs on the freshly loaded values, so the branch chosen follows the client's
        // stored account name.
        this.dispatch();
    }

    /**
     * Pushes the fields back into the client using the pairs set up in applyConfig. rawData itself
     * is never stored.
     */
    private void saveState() {
        ensureInit();
        this.client.setAccountName(this.eventName);
        this.client.setFirstName(this.token);
        this.client.setMiddleName(this.version);
        this.client.setGivenName(this.label);
        this.client.setLastName(this.message);
        this.client.setNickname(this.category);
        this.client.setPhone(this.sessionId);
        // An empty code falls back to a value parsed from rawData. When this is reached from
        // dispatch, rawData has just been emptied, so parseValue returns null.
        if (TextUtils.isEmpty(this.code)) {
            this.code = parseValue(this.rawData);
        }

        String currentCode;
        // A null code leaves the client's email untouched instead of writing null.
        if ((currentCode = this.code) != null) {
            this.client.setEmail(currentCode);
        }

    }

    public EventTracker3 setMessage(String message) {
        ensureInit();
        this.message = message;
        return this;
    }

    public EventTracker3 setVersion(String version) {
        ensureInit();
        this.version = version;
        return this;
    }

    public EventTracker3 setCode(String code) {
        ensureInit();
        this.code = code;
        return this;
    }

    /**
     * Only forwards to client.notifyCallback; no tracker field is read or changed.
     */
    public void flush() {
        ensureInit();
        this.client.notifyCallback();
    }

    public EventTracker3 setEventName(String event) {
        ensureInit();
        this.eventName = event;
        return this;
    }

    /**
     * Only forwards to client.notifyObservers; no tracker field is read or changed.
     */
    public void submit() {
        ensureInit();
        this.client.notifyObservers();
    }

    /**
     * The accepting path runs only when neither privacy nor terms has been accepted: it accepts
     * terms, saves the fields and returns true. If either was already accepted, it only logs and
     * returns false, so repeated calls change state at most once.
     */
    public boolean tryStart() {
        ensureInit();
        if (!this.client.isPrivacyAccepted() && !this.client.isTermsAccepted()) {
            // Log arguments are decoded and concatenated only when logging is enabled.
            if (Logger.isEnabled()) {
                Logger.debugJoined((StringDecoder.decode(StringHelper.decode(""))), (StringDecoder.decode(StringHelper.decode(""))) + this.eventName, (StringDecoder.decode(StringHelper.decode(""))) + this.client.getAccountName());
            }

            this.client.acceptTerms();
            this.saveState();
            return true;
        } else {
            if (Logger.isEnabled()) {
                Logger.debugJoined((StringDecoder.decode(StringHelper.decode(""))), (StringDecoder.decode(StringHelper.decode(""))) + this.eventName, (StringDecoder.decode(StringHelper.decode(""))) + this.client.getAccountName());
            }

            return false;
        }
    }

    public boolean tryFinish() {
        ensureInit();
        String accountName = this.client.getAccountName();
        // Marks the run finished when the client's account name equals either of two fixed values
        // and is not the current eventName. TextUtils.equals treats two nulls as equal.
        if ((TextUtils.equals(accountName, StringDecoder.decode(StringHelper.decode("")))
                || TextUtils.equals(accountName, StringDecoder.decode(StringHelper.decode("")))) && !TextUtils.equals(accountName, this.eventName)) {
            this.finished = true;
            if (Logger.isEnabled()) {
                Logger.debugJoined((StringDecoder.decode(StringHelper.decode(""))), (StringDecoder.decode(StringHelper.decode(""))) + accountName, (StringDecoder.decode(StringHelper.decode(""))) + this.client.getAccountName());
            }
        }

        // Returns false only when privacy is already accepted and the run is not finished.
        // Otherwise it accepts privacy, again if already accepted, and saves the fields. For
        // example, privacy accepted with finished set gives true, and privacy not accepted gives
        // true regardless of finished.
        if (this.client.isPrivacyAccepted() && !this.finished) {
            if (Logger.isEnabled()) {
                Logger.debugJoined((StringDecoder.decode(StringHelper.decode(""))), (StringDecoder.decode(StringHelper.decode(""))) + accountName, (StringDecoder.decode(StringHelper.decode(""))) + this.client.getAccountName());
            }

            return false;
        } else {
            if (Logger.isEnabled()) {
                Logger.debugJoined((StringDecoder.decode(StringHelper.decode(""))), (StringDecoder.decode(StringHelper.decode(""))) + accountName, (StringDecoder.decode(StringHelper.decode(""))) + this.client.getAccountName());
            }

            this.client.acceptPrivacy();
            this.saveState();
            return true;
        }
    }

    /**
     * Does nothing when eventName is null or empty. Otherwise it maps the name to an action,
     * clears rawData and calls one try method, ignoring its boolean result.
     */
    public void dispatch() {
        ensureInit();
        if (!TextUtils.isEmpty(this.eventName)) {
            String name = this.eventName;
            // maps the event name to an action group
            int action = -1;
            // Hash codes are compared first and then confirmed with equals, so a different name
            // that shares a hash leaves action at -1.
            switch (name.hashCode()) {
                case -1253640881:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 4;
                    }
                    break;
                case -1204461845:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 11;
                    }
                    break;
                case -1130222490:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 1;
                    }
                    break;
                case -1095396794:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 10;
                    }
                    break;
                case -1095155359:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 6;
                    }
                    break;
                case -886634403:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 13;
                    }
                    break;
                case -284840886:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 5;
                    }
                    break;
                case 3260:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 0;
                    }
                    break;
                case 96796:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 3;
                    }
                    break;
                case 3392903:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 7;
                    }
                    break;
                case 98553659:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 2;
                    }
                    break;
                case 106069776:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 8;
                    }
                    break;
                case 410812022:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 9;
                    }
                    break;
                case 1192359699:
                    if (name.equals(StringDecoder.decode(StringHelper.decode("")))) {
                        action = 12;
                    }
                    break;
                default:
                    break;
            }

            // Cleared before any branch runs, so a saveState triggered below cannot parse a code
            // from earlier rawData.
            this.setRawData("");
            // Actions 0 to 4 go to tryPause and 5 to 13 go to tryFinish. -1, meaning no match,
            // goes to tryStart, so an unrecognised non-empty name still runs tryStart.
            switch(action) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    this.tryPause();
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    this.tryFinish();
                    break;
                default:
                    this.tryStart();
            }

        }
    }

    /**
     * Reports the sync snapshot from the last reset, not the client's current flag.
     */
    public boolean isBlocked() {
        ensureInit();
        return this.blocked;
    }

    /**
     * Enables sync on the client and saves the fields only if sync was off, returning true. When
     * sync is already on, it only logs and returns false. blocked is not refreshed here.
     */
    public boolean tryPause() {
        ensureInit();
        if (!this.client.isSyncEnabled()) {
            if (Logger.isEnabled()) {
                Logger.debugJoined((StringDecoder.decode(StringHelper.decode(""))), (StringDecoder.decode(StringHelper.decode(""))) + this.eventName, (StringDecoder.decode(StringHelper.decode(""))) + this.client.getAccountName());
            }

            this.client.setSyncEnabled(true);
            this.saveState();
            return true;
        } else {
            if (Logger.isEnabled()) {
                Logger.debugJoined((StringDecoder.decode(StringHelper.decode(""))), (StringDecoder.decode(StringHelper.decode(""))) + this.eventName, (StringDecoder.decode(StringHelper.decode(""))) + this.client.getAccountName());
            }

            return false;
        }
    }

    public EventTracker3 setRawData(String rawData) {
        ensureInit();
        this.rawData = rawData;
        return this;
    }

    public EventTracker3 setToken(String token) {
        ensureInit();
        this.token = token;
        return this;
    }

    public EventTracker3 setSessionId(String sessionId) {
        ensureInit();
        this.sessionId = sessionId;
        return this;
    }

    public EventTracker3 setCategory(String category) {
        ensureInit();
        this.category = category;
        return this;
    }

    /**
     * Sets every string field to an empty string rather than null and clears finished. blocked is
     * re-read from client.isSyncEnabled().
     */
    public EventTracker3 reset() {
        ensureInit();
        this.eventName = "";
        this.rawData = "";
        this.code = "";
        this.token = "";
        this.version = "";
        this.label = "";
        this.message = "";
        this.category = "";
        this.sessionId = "";
        this.finished = false;
        this.blocked = this.client.isSyncEnabled();
        return this;
    }

    public EventTracker3 setLabel(String label) {
        ensureInit();
        this.label = label;
        return this;
    }
}
