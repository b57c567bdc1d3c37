/*
 * Plain event object carrying one internet-connected flag, set by its constructor and publicly
 * mutable afterwards.
 */
package com.quadator.consumption.unacademyapp.events;

public class NetworkConnectivityChangeEvent {

    public boolean isConnectedToInternet;

    public NetworkConnectivityChangeEvent(boolean isConnectedToInternet) {
        this.isConnectedToInternet = isConnectedToInternet;
    }
}
