/*
 * Retrofit endpoint: count POSTs a list of EsEvent as the JSON body to /bulk/collect and reads the
 * reply as a String.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.quadator.consumption.unacademyapp.models.EsEvent;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventApiServiceInterface {

    @POST("/bulk/collect")
    Call<String> count(@Body ArrayList<EsEvent> events);

}
