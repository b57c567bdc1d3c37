package com.quadator.consumption.unacademyapp.models;

// this is just used as a flag to know the state of content loading
public class LoadFlag {

    public boolean canLoadMore = true;
    public boolean loading = false;
    public boolean refreshing = false;

    /**
     * Restores the field initialisers, so loading more is allowed again.
     */
    public void reset() {
        canLoadMore = true;
        loading = false;
        refreshing = false;
    }
}
