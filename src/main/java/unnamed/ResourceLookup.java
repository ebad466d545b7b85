package unnamed;

import android.content.Context;
import android.content.res.Resources;

public class ResourceLookup {
    public static final String[] resourceTypes = {
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
            ClassNameDecoder.decode(StringDecoder.decode("")),
    };

    private static int getVersion() {
        return 1;
    }

    public static int findResourceId(Context context, String resourceName, int typeIndex) {
        getVersion();
        Resources resources = context.getResources();
        if (resources != null) {
            return resources.getIdentifier(resourceName, resourceTypes[typeIndex], context.getPackageName());
        }
        return 0;
    }
}
