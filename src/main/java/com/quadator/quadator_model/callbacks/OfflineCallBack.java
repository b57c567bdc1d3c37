/*
 * Abstract Retrofit callback that adds offline-cache settings to the usual response and failure
 * hooks. Subclasses must implement all four abstract methods, including cacheResponse and
 * sameResponse.
 */
package com.quadator.quadator_model.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class OfflineCallBack<T> implements Callback<T> {

    /**
     * No constructor sets the delay together with the two flags, so any field not passed in keeps
     * these defaults unless a caller assigns the public field directly.
     */
    public boolean isPersistent = false;
    public boolean onlyCopyIfExist = false;

    public int delay = 800;

    public OfflineCallBack(boolean isPersistent) {
        this.isPersistent = isPersistent;
    }

    public OfflineCallBack(boolean isPersistent, boolean onlyCopyIfExist) {
        this.isPersistent = isPersistent;
        this.onlyCopyIfExist = onlyCopyIfExist;
    }

    public OfflineCallBack(int delay) {
        this.delay = delay;
    }
    public OfflineCallBack() {

    }


    public abstract void cacheResponse(Call<T> call, T response);
    public abstract void sameResponse(Call<T> call, Response response);

    @Override
    public abstract void onResponse(Call<T> call, Response<T> response);

    @Override
    public abstract void onFailure(Call<T> call, Throwable throwable);
}
