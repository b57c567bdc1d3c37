// Stand-in for com.airbnb.deeplinkdispatch.DeepLinkResult of DeepLinkDispatch 6 (not served; see BaseRegistry):
// the outcome of one dispatch, as the delegate's callers read it.
package com.airbnb.deeplinkdispatch;

public final class DeepLinkResult {
    private final boolean successful;
    private final String uriString;
    private final String error;

    public DeepLinkResult(boolean successful, String uriString, String error) {
        this.successful = successful;
        this.uriString = uriString;
        this.error = error;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getUriString() {
        return uriString;
    }
}
