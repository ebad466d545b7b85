package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardNotifier {
    private static int getVersion() {
        return 1;
    }

    public static void notifyRewards(Context context, JSONObject json) {
        getVersion();
        if (!AppLog.isLoggable()) {
            return;
        }
        try {
            JSONArray array = json.optJSONArray(ClassNameDecoder.decode(StringDecoder.decode("")));
            if (array == null) {
                AppLog.logError(ClassNameDecoder.decode(StringDecoder.decode("")));
                return;
            }
            Set<Integer> allIds = ExperimentConfig.getInstance(context).getAllIds();
            if (allIds == null || allIds.size() == 0) {
                AppLog.logError(ClassNameDecoder.decode(StringDecoder.decode("")));
                return;
            }
            Map<Integer, String> idToNameMap = ExperimentConfig.getInstance(context).getIdToNameMap();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                ParentReference reference = new ParentReference();
                reference.load(item);
                int totalCount = reference.getTotalCount();
                if (allIds.contains(totalCount)) {
                    String str = idToNameMap.get(totalCount);
                    int pageSize = reference.getPageSize();
                    if (pageSize == 0) {
                        AppLog.logDebug(ClassNameDecoder.decode(StringDecoder.decode("")), str,
                                ClassNameDecoder.decode(StringDecoder.decode("")),
                                String.valueOf(totalCount), ClassNameDecoder.decode(StringDecoder.decode("")));
                    } else {
                        AppLog.logError(ClassNameDecoder.decode(StringDecoder.decode("")), str,
                                ClassNameDecoder.decode(StringDecoder.decode("")),
                                String.valueOf(totalCount), ClassNameDecoder.decode(StringDecoder.decode("")) + pageSize);
                    }
                }
            }
        } catch (Exception e) {
            AppLog.logError(ClassNameDecoder.decode(StringDecoder.decode("")) + e.getMessage());
        }
    }
}
