// Stand-in for MMKV's log level enum (com.tencent.mmkv.MMKVLogLevel). Only the constant the app
// passes to MMKV.setLogLevel, under the app's obfuscated name (which level it is can't be told).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    jzReQ
}
