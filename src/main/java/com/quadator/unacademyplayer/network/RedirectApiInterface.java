/*
 * Retrofit call, sent with no_redirect=true, whose text body processVideoClipsV6 uses as a clip's
 * streaming URL.
 */
package com.quadator.unacademyplayer.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

interface RedirectApiInterface {

    @GET("{uuid}/{videoFile}?no_redirect=true")
    Call<String> getVideoRedirectUri(@Path("uuid") String uuid, @Path("videoFile") String videoFile);

}
