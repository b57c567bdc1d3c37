/*
 * Lets the request through the rest of the chain unchanged, then chooses one of two header
 * rewrites for the response. The choice depends on the status code and on the URL path tested
 * against a pattern compiled once per instance.
 */
package com.quadator.consumption.networkingModule.interceptors;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This interceptor rewrites cache headers: successful responses for data files
 * are cached for 30 days and tagged with the client source, while all other
 * responses are marked as no-store.
 */
public class LiveClassInterceptor implements Interceptor {

    public static String CLIENT_NATIVE = "native";
    public static String CLIENT_REACT_NATIVE = "react-native";
    public String CACHE_CONTROL_HEADER = "Cache-Control";
    public String CACHE_CONTROL_HEADER_OLD = "Pragma";
    public String DATA_SOURCE_HEADER = "Data-Source";
    /**
     * Matches whole paths such as /x/data.json or /x/data_v2.json but not /x/mydata.json, because
     * "/data" must follow a slash.
     */
    public String DATA_FILE_NAME_REGEX = ".*/data(_.+)*\\.json";

    public CacheControl noStoreCacheControl = new CacheControl.Builder().noStore().build();
    public CacheControl cacheControl = new CacheControl.Builder()
            .maxAge(30, TimeUnit.DAYS)
            .build();
    /**
     * Built during field initialization from the string above, which must therefore be declared
     * first; later changes to that string do not affect this pattern.
     */
    public Pattern dataFileRegexPattern = Pattern.compile(DATA_FILE_NAME_REGEX);
    public String clientSource;

    public LiveClassInterceptor(String clientSource) {
        this.clientSource = clientSource;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // Only an exact 200 qualifies, so a 304 or 206 for a data file falls through to no-store.
        // encodedPath excludes the query string.
        if (response.code() == 200 && dataFileRegexPattern.matcher(request.url().encodedPath()).matches()){
            // cacheControl renders as max-age=2592000 (30 × 86400 seconds). A null clientSource
            // would make header() throw here.
            return response.newBuilder()
                    .removeHeader(CACHE_CONTROL_HEADER_OLD)
                    .removeHeader(CACHE_CONTROL_HEADER)
                    .header(CACHE_CONTROL_HEADER, cacheControl.toString())
                    .header(DATA_SOURCE_HEADER, clientSource)
                    .build();
        }

        return response.newBuilder()
                .removeHeader(CACHE_CONTROL_HEADER_OLD)
                .removeHeader(CACHE_CONTROL_HEADER)
                .header(CACHE_CONTROL_HEADER, noStoreCacheControl.toString())
                .build();
    }
}
