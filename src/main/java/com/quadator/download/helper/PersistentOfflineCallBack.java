/*
 * Concrete OfflineCallBack whose constructor only sets the two flags, leaving the delay at 800.
 * Every callback and hook has an empty body, so a call completing through it has no effect.
 */
package com.quadator.download.helper;

import retrofit2.Call;
import retrofit2.Response;

public class PersistentOfflineCallBack<T> extends OfflineCallBack<T> {

    public PersistentOfflineCallBack(boolean isPersistent, boolean onlyCopyIfExist) {
        super();
        this.isPersistent = isPersistent;
        this.onlyCopyIfExist = onlyCopyIfExist;
    }

    @Override
    public void cacheResponse(Call<T> call, T data) {

    }

    @Override
    public void sameResponse(Call<T> call, Response response) {

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

    }
}
