/*
 * Extends Retrofit's Callback with per-request cache flags and a delay, plus two hooks: one
 * receives a cached response and the other receives a response compared against it. Each
 * constructor sets only the values it takes and leaves the rest at their defaults.
 */
package com.quadator.consumption.oldNetworkingModule.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class  OfflineCallBack<T> implements Callback<T> {
    public boolean isPersistent = false;
    public boolean onlyCopyIfExist = false;
    public int delay = 800;

    public OfflineCallBack(){}
    public OfflineCallBack(boolean isPersistent){
        this.isPersistent = isPersistent;
    }
    public OfflineCallBack(boolean isPersistent, boolean onlyCopyIfExist){
        this.isPersistent = isPersistent;
        this.onlyCopyIfExist = onlyCopyIfExist;
    }
    /**
     * Sets only delay; both flags stay false.
     */
    public OfflineCallBack(int delay){
        this.delay = delay;
    }

    public abstract void cacheResponse(Call<T> call, T response);
    public abstract void sameResponse(Call<T> call, Response updatedResponse);
}
