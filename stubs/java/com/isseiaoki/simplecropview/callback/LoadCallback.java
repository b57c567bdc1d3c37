// Stand-in for SimpleCropView's LoadCallback (com.isseiaoki:simplecropview), which no registry serves.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
