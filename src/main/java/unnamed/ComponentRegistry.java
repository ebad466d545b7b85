/*
 * Builds component definitions that each provide a KeyValueEntry under a given key. One kind
 * carries a value fixed when the definition is built. The other computes the value through a
 * Resolver from the Context the container hands over.
 */
package unnamed;

import android.content.Context;

public class ComponentRegistry {
    /**
     * 字符串配置解析器
     */
    public interface Resolver<T> {
        String resolve(T input);
    }

    /**
     * 创建依赖 Context 的组件：创建 KeyValueEntry 实例时由 Resolver 从 Context 解析配置值。
     */
    public static com.google.firebase.components.O5NZC<?> contextComponent(String key, Resolver<Context> resolver) {
        // The lambda captures key and resolver, so resolve and KeyValueEntry.create run only when
        // the container invokes it, not when this method returns.
        return com.google.firebase.components.O5NZC.jzReQ(KeyValueEntry.class)
                .G2zt(com.google.firebase.components.oM8Yc8Z.jzReQ(Context.class))
                .GFlH(container -> KeyValueEntry.create(key, resolver.resolve(container.k2d9M96(Context.class))))
                .m401G12();
    }

    /** 创建固定键值的 KeyValueEntry 组件 */
    public static com.google.firebase.components.O5NZC<?> stringComponent(String key, String value) {
        // KeyValueEntry.create runs right here as an argument, so the entry and its value are
        // fixed before the definition is registered.
        return com.google.firebase.components.O5NZC.WnZ63(KeyValueEntry.create(key, value), KeyValueEntry.class);
    }
}
