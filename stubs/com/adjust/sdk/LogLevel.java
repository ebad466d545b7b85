// Stand-in for the Adjust SDK's LogLevel (not served by Maven Central here): the values the app uses.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, SUPRESS
}
