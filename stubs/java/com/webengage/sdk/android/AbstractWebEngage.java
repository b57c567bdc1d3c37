// Stand-in for com.webengage.sdk.android.AbstractWebEngage of the WebEngage SDK (not served by any
// registry): the base of WebEngageImpl; all its members are WebEngage's.
package com.webengage.sdk.android;

public abstract class AbstractWebEngage extends WebEngage {
    protected AbstractWebEngage() {
    }
}
