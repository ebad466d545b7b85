// Stand-in for Fabric's Kit (io.fabric.sdk.android:fabric, served only by Fabric's own retired repository, not by
// Maven Central): the base of the SDK's modules, which Fabric.with() is given. It does nothing of its own.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
