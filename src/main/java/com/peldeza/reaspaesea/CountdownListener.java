/*
 * Callback contract receiving a remaining count, a total and a claim time in milliseconds.
 */
package com.peldeza.reaspaesea;

public interface CountdownListener {
    void onTick(int remaining, int total, long claimMs);
}
