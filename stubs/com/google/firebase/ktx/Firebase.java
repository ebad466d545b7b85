// Stand-in for Firebase KTX's Firebase object (com.google.firebase:firebase-common-ktx, not on Maven Central).
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
