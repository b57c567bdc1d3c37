/*
 * OkHttp interceptor that rebuilds each outgoing request and adds "Authorization: Bearer <jwt>"
 * when the current PrivateUser has a non-empty JWT. Otherwise the request goes out without that
 * header.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.quadator.consumption.entitiesModule.userModel.PrivateUser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class EventServiceAuthInterceptor implements Interceptor {

    public static String AUTHORIZATION_HEADER =  "Authorization";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        setEventServiceHeader(builder);

        return chain.proceed(builder.build());
    }

    /**
     * Reads the user from AuthUtil on every request, so a token change applies to the next call.
     */
    public final void setEventServiceHeader(Request.Builder builder) {
        PrivateUser user = AuthUtil.getInstance().getPrivateUser();

        if(user != null && user.getJwtToken() != null && !user.getJwtToken().isEmpty()) {

            String authToken = "Bearer " + user.getJwtToken();

            builder.addHeader(AUTHORIZATION_HEADER, authToken);
        }
    }
}
