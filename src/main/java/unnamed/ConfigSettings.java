/*
 * Reads settings from one nested JSON object inside the default config that JsonConfigLoader
 * loads, and takes the version code from the same loader. When that object is missing, each getter
 * falls back: getInt and getString return the caller's default, getLabel returns null, and
 * isEnabled returns true.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ConfigSettings implements SettingsSource
{

    int versionCode;
    JSONObject config;

    ConfigSettings(ServiceProvider serviceProvider){
        Context context=serviceProvider.getContext();
        JSONObject json= JsonConfigLoader.getDefault(context);
        if (json !=null&&json.has(StringDecoder.decode(StringHelper.decode("")))){
            config=json.optJSONObject(StringDecoder.decode(StringHelper.decode("")));
        }
        versionCode= JsonConfigLoader.getVersion(context);
    }

    @Override
    public int getInt(String key, int def)
    {
        if (config==null){
            return def;
        }
        return config.optInt(key,def);
    }


    @Override
    public boolean isEnabled()
    {
        // A config that exists but lacks the flag also counts as enabled, because optBoolean is
        // given true as its default.
        return config==null|| config.optBoolean(StringDecoder.decode(StringHelper.decode("")),true);
    }

    @Override
    public String getString(String key, String def)
    {
        if (config==null){
            return def;
        }
        return config.optString(key,def);
    }

    @Override
    public String getLabel()
    {
       if (config!=null){
           return config.optString(StringDecoder.decode(StringHelper.decode("")),null);
       }
       return null;
    }
}
