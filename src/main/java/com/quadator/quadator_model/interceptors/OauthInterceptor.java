package com.quadator.quadator_model.interceptors;

import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.quadator_model.interfaces.AuthInterface;
import com.quadator.quadator_model.interfaces.LoggingInterface;
import com.quadator.quadator_model.models.AccessToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that Handles the functionality to refresh the Access Token.
 * Make a synchronized AccessToken Refresh Call
 * and ensure that a readonly User can only make GET requests (and logout)
 */
public class OauthInterceptor implements Interceptor {

    private LoggingInterface loggingInterface;

    public OauthInterceptor(LoggingInterface loggingInterface) {
        this.loggingInterface = loggingInterface;
    }

    private static final String TAG = "OauthInterceptor";
    public static String AUTHORIZATION_HEADER = "Authorization";
    public static int UNAUTHORIZED_STATUS_CODE = 401;
    public static int BAD_REQUEST_STATUS_CODE = 400;


    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read before the host check. It is only used for requests to the known
        // servers.
        final AuthInterface authInterface = QuadatorModelManager.getInstance().getAuthInterface();
        AccessToken accessToken = authInterface.getAccessToken();
        String currentToken = null;
        if (accessToken != null) {
            currentToken = accessToken.access_token;
        }
        //service url of the request
        Request serviceUrl = chain.request();

        //if its not our website service just proceed with chain
        if (!(serviceUrl.url().toString().contains(QuadatorModelManager.getInstance().getConstants().getProductionServerUrl())
                || serviceUrl.url().toString().contains(QuadatorModelManager.getInstance().getConstants().getBifrostServerUrl())
                || serviceUrl.url().toString().contains(QuadatorModelManager.getInstance().getConstants().getDevServerUrl()))) {
            // A URL that contains none of the three server URLs is passed on with no Authorization
            // header.
            return chain.proceed(chain.request());
        }

        // A request passes unless a private user exists and is readonly. A readonly user may send
        // GET requests and a POST to the exact logout URL. Anything else fails with an
        // IOException.
        if ((serviceUrl.method().equals("GET")
                || (serviceUrl.method().equals("POST") && serviceUrl.url().toString().equals("https://api.edu-host.example/v1/user/logout/")))
                || authInterface.getPrivateUser() == null
                || !authInterface.getPrivateUser().readonly) {
            //without an access token just proceed with request
            if (currentToken == null || currentToken.isEmpty()) {
                // With no token, or an empty one, the request goes out without authentication.
                return chain.proceed(chain.request());
            }
            // wait for refresh process to finish
            syncObjectInstance.waitForRefresh();

            //use newly updated access token
            String newAccessToken = null;
            // The token is read again after the wait, because another thread may have refreshed it
            // meanwhile.
            if (authInterface.getAccessToken() != null) {
                newAccessToken = authInterface.getAccessToken().access_token;
            }

            if (newAccessToken == null)
                return chain.proceed(chain.request());

            //actually proceed with these new updates
            Request newRequest = chain.request().newBuilder().addHeader(AUTHORIZATION_HEADER,
                    "Bearer " + newAccessToken).build();
            Response response = chain.proceed(newRequest);

            //if response is 401 (Unauthorized) refresh the token and send the request again
            if (response.code() == UNAUTHORIZED_STATUS_CODE) {
                response.close();
                // Only the thread that gets the lock refreshes. The others block until that thread
                // calls notifyRefreshFinish.
                if (syncObjectInstance.getRefreshLock()) {
                    // Refresh only if the stored token is still the one that got the 401. If
                    // another thread has already replaced it, that newer token is reused.
                    if (newAccessToken.equals(authInterface.getAccessToken() != null ? authInterface.getAccessToken().access_token : null)) {
                        authInterface.refreshToken();
                    }
                    syncObjectInstance.notifyRefreshFinish();
                } else {
                    syncObjectInstance.waitForRefresh();
                }

                if (authInterface.getAccessToken() != null && authInterface.getAccessToken().access_token != null) {
                    String updatedAccessToken = authInterface.getAccessToken().access_token;
                    if (newAccessToken.equals(updatedAccessToken)) {
                        // This is only logged. The request is still retried with the same token.
                        loggingInterface.crashlyticsLog("New Refresh Token same as previous token");
                    }
                    String newUpatedToken = "Bearer " + updatedAccessToken;
                    // The old header is removed first, so exactly one Authorization header is
                    // sent.
                    Request.Builder updatedRequestBuilder = newRequest.newBuilder()
                            .removeHeader(AUTHORIZATION_HEADER)
                            .addHeader(AUTHORIZATION_HEADER, newUpatedToken);

                    return chain.proceed(updatedRequestBuilder.build());
                } else {
                    // If no token is left after the refresh, the original request is retried
                    // without the bearer header.
                    return chain.proceed(chain.request());
                }
            } else {
                // Any status other than 401 is returned unchanged.
                return response;
            }
        } else {
            throw new IOException("Only GET is allowed for this user");
        }
    }

    /**
     * Static, so every OauthInterceptor shares one refresh state and refreshes never overlap.
     */
    private static volatile Sync syncObjectInstance = new Sync();

    /**
     * Sync used to specify if the token update call is in progress or not.
     * if no token refresh call is in progress there will be a token update call started
     * else it will stay in a wait call until the token refresh call is done
     */
    public static class Sync {
        /**
         * Read and written under the Sync monitor. It is true only while one thread holds the
         * refresh lock.
         */
        public volatile boolean isRefreshing = false;

        private Sync() {
        }

        /**
         * Loops because wait can wake without a notify. An interrupt ends the wait and keeps the
         * thread's interrupt flag set.
         */
        public synchronized void waitForRefresh() {
            while (isRefreshing) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }

        /**
         * Call when there is a call to get an updated Token is needed make sure only thread is updating it
         */
        public synchronized Boolean getRefreshLock() {
            // The check and the set happen under one monitor, so at most one caller gets true
            // until notifyRefreshFinish.
            if (!isRefreshing) {
                isRefreshing = true;
                return true;
            }
            return false;
        }

        /**
         * Call when our synchronized refresh call is done
         */
        public synchronized void notifyRefreshFinish() {
            isRefreshing = false;
            // notifyAll wakes every thread blocked in waitForRefresh, not just one.
            this.notifyAll();
        }
    }
}
