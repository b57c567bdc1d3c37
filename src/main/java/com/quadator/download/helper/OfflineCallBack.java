/*
 * Base Retrofit callback that adds two flags and a delay, which defaults to 800 unless the int
 * constructor sets it. It also declares two abstract hooks, cacheResponse and sameResponse, which
 * subclasses implement alongside onResponse and onFailure.
 */
package com.quadator.download.helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class OfflineCallBack<T> implements Callback<T> {

    public boolean isPersistent = false;
    public boolean onlyCopyIfExist = false;
    public int delay = 800;

    public OfflineCallBack(int delay) {
        this.delay = delay;
    }

    public OfflineCallBack(boolean isPersistent) {
        this.isPersistent = isPersistent;
    }

    public OfflineCallBack(boolean isPersistent, boolean onlyCopyIfExist) {
        this.isPersistent = isPersistent;
        this.onlyCopyIfExist = onlyCopyIfExist;
    }


    public OfflineCallBack() {
    }


    public abstract void cacheResponse(Call<T> call, T data);

    public abstract void sameResponse(Call<T> call, Response response);

}
