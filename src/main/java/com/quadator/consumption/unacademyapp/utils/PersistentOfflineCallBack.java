/*
 * Retrofit callback that only sets the inherited isPersistent and onlyCopyIfExist flags when
 * built. Its four callback overrides have empty bodies, so this subclass itself takes no action on
 * failure, response, cached or same response.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.quadator.quadator_model.callbacks.OfflineCallBack;

import retrofit2.Call;
import retrofit2.Response;

public class PersistentOfflineCallBack<T> extends OfflineCallBack<T> {

    /**
     * super() runs first, so these two assignments replace any values the parent constructor set.
     */
    public PersistentOfflineCallBack(boolean isPersistent, boolean onlyCopyIfExist){
        super();
        this.isPersistent = isPersistent;
        this.onlyCopyIfExist = onlyCopyIfExist;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
    }

    @Override
    public void cacheResponse(Call<T> call, T body) {
    }

    @Override
    public void sameResponse(Call<T> call, Response response) {

    }
}
