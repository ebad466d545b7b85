package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

public interface ResourceLoader {

    /**
     * 根据URL加载资源
     *
     * @param resourceUrl 资源URL
     *
     * @return 网络资源
     *
     * @throws IOException 加载失败
     */
    @WorkerThread
    @NonNull
    HttpResponse load(@NonNull String resourceUrl) throws IOException;
}
