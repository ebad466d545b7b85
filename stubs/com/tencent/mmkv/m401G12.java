// Stand-in for MMKV's log level enum (com.tencent.mmkv.MMKVLogLevel, here under the obfuscated
// name the app uses). Only the constant the app passes to MMKV.c98 (setLogLevel).
package com.tencent.mmkv;

public enum m401G12 {
    jzReQ
}
