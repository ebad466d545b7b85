/*
 * Enriches outgoing event payloads with values from the host's stored configuration, and records
 * lifecycle values on an event builder. onEvent picks one of two paths. If the payload lacks both
 * of two keys, mergeMissingValues copies every stored property missing from the top-level JSON
 * object. Otherwise fillDeviceInfo fills a nested object with chosen properties and the display
 * size, then stores it back in the payload. onStart stamps the current date, and onStop writes
 * settings, network and limit values between the builder's turnOff and disable calls. The only
 * shared state is the host, which is set once in the constructor.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Adds the stored properties and the screen size to outgoing event payloads,
 * and writes the current SDK state when the builder is stopped.
 */
public class DeviceInfoReporter extends ScriptCallback {

    /**
     * Source of the settings provider, the limits and the context that the callbacks read on every
     * call.
     */
    ServiceProvider host;

    public DeviceInfoReporter(ServiceProvider host) {
        this.host = host;
    }

    @Override
    public boolean handle(int op, String name) {
        // Returns true for every op and name without looking at either argument.
        return true;
    }

    /**
     * A key already in dest is left as it is. Otherwise the store is checked for a string, then a
     * number, a boolean and a date, and only the first match is copied. If none matches, dest
     * stays unchanged, and a JSONException is printed and swallowed.
     */
    private void copyIfAbsent(JSONObject dest, PropertyStore settings, String name) {
        constantOne();
        if (dest.has(name)) {
            return;
        }

        try {
            if (settings.hasString(name)) {
                dest.put(name, settings.getString(name));
            } else if (settings.hasNumber(name)) {
                dest.put(name, settings.getNumber(name));
            } else if (settings.hasBoolean(name)) {
                dest.put(name, settings.getBoolean(name));
            } else if (settings.hasDate(name)) {
                // Dates go into JSON as whatever JsonPutHelper.toMillis returns, the same
                // conversion that mergeMissingValues uses.
                dest.put(name, JsonPutHelper.toMillis(settings.getDate(name)));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    private void fillDeviceInfo(JsonPayload payload, PropertyStore settings) {
        constantOne();
        JSONObject deviceInfo =  null;

        try {
            // org.json's getJSONObject throws when the key is absent or not an object. The
            // exception is printed, deviceInfo stays null, and a fresh object is used below.
            deviceInfo = payload.getJsonObject().getJSONObject(StringDecoder.decode(EncodedStrings.get("")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (deviceInfo == null) {
            deviceInfo = new JSONObject();
        }

        // These copies fill only keys that the nested object does not already hold, so payload
        // values win over stored ones.
        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));
        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));
        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));
        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));
        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));
        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));
        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));

        try {
            // Unlike copyIfAbsent, this block overwrites any existing entry, but only when the
            // stored value is a String. Other types leave the object untouched.
            Object value = settings.get(StringDecoder.decode(EncodedStrings.get("")));
            if (value instanceof String) {
                String string = (String) value;
                deviceInfo.put(StringDecoder.decode(EncodedStrings.get("")), string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Object value = settings.get(StringDecoder.decode(EncodedStrings.get("")));
            if (value instanceof String) {
                String string = (String) value;
                deviceInfo.put(StringDecoder.decode(EncodedStrings.get("")), string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A missing value defaults to 0 and is written as false. For example, a stored 1 gives
            // true, while 2 gives false.
            int value = settings.getInt(StringDecoder.decode(EncodedStrings.get("")), 0);
            deviceInfo.put(StringDecoder.decode(EncodedStrings.get("")), value == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Accepts either a String or a Number and overwrites the key. Any other type, or null,
            // is skipped.
            Object value = settings.get(StringDecoder.decode(EncodedStrings.get("")));
            if (value instanceof String || value instanceof Number) {
                deviceInfo.put(StringDecoder.decode(EncodedStrings.get("")), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Object value = settings.get(StringDecoder.decode(EncodedStrings.get("")));
            if (value instanceof String || value instanceof Number) {
                deviceInfo.put(StringDecoder.decode(EncodedStrings.get("")), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Object value = settings.get(StringDecoder.decode(EncodedStrings.get("")));
            if (value instanceof String || value instanceof Number) {
                deviceInfo.put(StringDecoder.decode(EncodedStrings.get("")), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));
        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));
        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));

        // Width and height come from the system display metrics and are written unconditionally,
        // replacing any values from the payload.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        try {
            deviceInfo.put(StringDecoder.decode(EncodedStrings.get("")), metrics.widthPixels);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            deviceInfo.put(StringDecoder.decode(EncodedStrings.get("")), metrics.heightPixels);
        } catch (Exception e) {
            e.printStackTrace();
        }

        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));
        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));
        copyIfAbsent(deviceInfo, settings, StringDecoder.decode(EncodedStrings.get("")));

        try {
            // When an existing nested object was reused, it was already changed in place and is
            // put back under its key. A new object becomes attached only at this step.
            payload.getJsonObject().put(StringDecoder.decode(EncodedStrings.get("")), deviceInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The store calls the visitor once per typed property. Each callback writes only when the key
     * is absent, so values already in the payload are kept.
     */
    private void mergeMissingValues(JsonPayload payload, PropertyStore settings) {
        constantOne();
        JSONObject target = payload.getJsonObject();

        if (target == null) {
            target = new JSONObject();
        }

        // The anonymous visitor can capture only final or effectively final locals, and target is
        // reassigned above, so this copy is required.
        final JSONObject jsonObject = target;
        settings.forEach(new PropertyStore.Visitor() {
            @Override
            public void onString(String name, String value) {
                try {
                    if (!jsonObject.has(name)) {
                        jsonObject.put(name, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNumber(String name, Number value) {
                try {
                    if (!jsonObject.has(name)) {
                        jsonObject.put(name, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBoolean(String name, Boolean value) {
                try {
                    if (!jsonObject.has(name)) {
                        jsonObject.put(name, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDate(String name, Date value) {
                try {
                    if (!jsonObject.has(name)) {
                        // Dates use the same millisecond conversion as copyIfAbsent, so both paths
                        // write the same representation.
                        jsonObject.put(name, JsonPutHelper.toMillis(value));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Always returns 1; the result is not used.
    private static int constantOne() {
        return 1;
    }

    @Override
    public void onEvent(JsonPayload payload, JSONObject o) {
        // When the config is null, the payload passes through unchanged.
        PropertyStore settings = host.getSettingsProvider().getConfig();

        if (settings != null) {
            // The payload is treated as flat only when neither key is present. If either key
            // exists, the nested fill path runs instead.
            if (!payload.getJsonObject().has(StringDecoder.decode(EncodedStrings.get(""))) &&
                !payload.getJsonObject().has(StringDecoder.decode(EncodedStrings.get("")))) {
                mergeMissingValues(payload, settings);
            } else {
                fillDeviceInfo(payload, settings);
            }
        }
    }

    @Override
    public void onStart(EventBuilder builder) {
        // Records the moment the builder starts as a Date value.
        builder.putDate(StringDecoder.decode(EncodedStrings.get("")), new Date());
    }

    @Override
    public void onStop(EventBuilder builder) {
        SettingsProvider settings = host.getSettingsProvider();

        // The puts below sit between turnOff and disable, so new fields must go inside this
        // bracket to keep the same call order.
        builder.turnOff();

        // The boolean enabled state is written as the number 1 or 0.
        builder.putNumber(StringDecoder.decode(EncodedStrings.get("")), settings.isEnabled() ? 1 : 0);
        builder.putString(StringDecoder.decode(EncodedStrings.get("")), settings.getName());
        builder.putNumber(StringDecoder.decode(EncodedStrings.get("")), settings.getType());
        // The value is the concatenation of three decoded strings, in this order.
        builder.putString(StringDecoder.decode(EncodedStrings.get("")),
                StringDecoder.decode(EncodedStrings.get("")) + StringDecoder.decode(EncodedStrings.get(""))
                + StringDecoder.decode(EncodedStrings.get("")));
        // The network type is looked up from the host context on each stop.
        builder.putNumber(StringDecoder.decode(EncodedStrings.get("")), NetworkUtils2.getNetworkType(host.getContext()));
        builder.putNumber(StringDecoder.decode(EncodedStrings.get("")), settings.getVersion());
        builder.putNumber(StringDecoder.decode(EncodedStrings.get("")), settings.getCount());

        // An override above -1 replaces the default limit; -1 means no limit is written.
        int limitOverride = host.getLimits().getDefault();
        int threshold = host.getLimits().getOverride();
        // For example, with a default of 50 and an override of 10, 10 is written. An override of 0
        // also wins, since it is above -1. An override of -1 keeps 50, and if the default is also
        // -1, nothing is written.
        if (threshold > -1) {
            limitOverride = threshold;
        }

        if (limitOverride != -1) {
            builder.putNumber(StringDecoder.decode(EncodedStrings.get("")), limitOverride);
        }

        builder.disable();
    }

};
