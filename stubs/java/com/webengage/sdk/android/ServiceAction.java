// Stand-in for com.webengage.sdk.android.ServiceAction of the WebEngage SDK (not served by any
// registry): a rule or render action that the SDK's services pass along in Intents.
package com.webengage.sdk.android;

import java.io.Serializable;

public class ServiceAction implements Serializable {
    private static final long serialVersionUID = 1L;
}
