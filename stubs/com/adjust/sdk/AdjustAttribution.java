// Stand-in for the Adjust SDK's AdjustAttribution (not served by Maven Central here): the fields the app reads.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;

    @Override
    public String toString() {
        return "net:" + network + " cam:" + campaign + " adg:" + adgroup + " cre:" + creative + " cl:" + clickLabel;
    }
}
