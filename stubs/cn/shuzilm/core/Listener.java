// Stand-in for the Shuzilm (数盟) device-id SDK's callback (cn.shuzilm.core, a native library not served by Maven
// Central): the member the app implements.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
