/*
 * Adds a bearer token to requests sent to the app's own API hosts and, after a 401, refreshes the
 * token once and retries. Requests to any other host pass through untouched. For read-only users,
 * requests other than GET are refused, except the logout POST. A static Sync shared by all
 * instances lets one thread refresh while the others wait, then each thread retries with whatever
 * token is current. Token and user state come from the AuthInterface held by QuadatorModelManager
 * and are re-read at each step, because another thread may replace them.
 */
package com.quadator.consumption.oldNetworkingModule.interceptors;

import com.quadator.consumption.entitiesModule.authModel.AccessToken;
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OauthInterceptor implements Interceptor {
    private static final String TAG = "OauthInterceptor";
    /**
     * Static, so every interceptor instance and thread coordinates refreshes through the same
     * monitor.
     */
    private static final Sync syncObjectInstance = new Sync();
    public static String AUTHORIZATION_HEADER = "Authorization";
    public static int UNAUTHORIZED_STATUS_CODE = 401;
    public static  int BAD_REQUEST_STATUS_CODE = 400;
    private final LoggingInterface loggingInterface;


    public OauthInterceptor(LoggingInterface loggingInterface) {
        this.loggingInterface = loggingInterface;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AccessToken accessToken;
        // Fetched on each request, so the token always comes from the current manager state.
        AuthInterface authInterface = QuadatorModelManager.getInstance().getAuthInterface();
        accessToken = authInterface.getAccessToken();
        String token = null;
        if (accessToken != null) {
            token = accessToken.getAccessToken();
        }
        Request request = chain.request();
        // A substring test on the whole URL: a URL that contains any listed host string anywhere
        // counts as an API request. If none match, the request is sent unchanged, with no token
        // and no read-only check.
        if (!request.url().toString().contains(QuadatorModelManager.getInstance().getConstants().getProductionServerUrl()) &&
                !request.url().toString().contains(QuadatorModelManager.getInstance().getConstants().getBifrostServerUrl()) &&
                !request.url().toString().contains(QuadatorModelManager.getInstance().getConstants().getDeviceLimitationServerUrl()) &&
                !request.url().toString().contains("api.gamma.dev-server.example") &&
                !request.url().toString().contains("api-staging.gamma.dev-server.example") &&
                !request.url().toString().contains(QuadatorModelManager.getInstance().getConstants().getDevServerUrl())) {
            return chain.proceed(chain.request());
        }

        // Block non-GET requests (except the logout POST) for users marked as read-only
        if (!request.method().equals("GET")) {
            // Exact equality with the full logout URL, so a different scheme, trailing path or
            // query string does not match and is blocked for read-only users.
            if (!(request.method().equals("POST") && request.url().toString().equals("https://api.learning-app.example/v1/user/logout/"))) {
                if (authInterface.getPrivateUser() != null && authInterface.getPrivateUser().getReadonly()) {
                    // Fails the call before anything is sent.
                    throw new IOException("Only GET is allowed for this user");
                }
            }
        }

        // Add oauth token to request's header
        if (token != null && !token.isEmpty()) {
            // If another thread is mid-refresh, this thread blocks so it does not send a token
            // that is being replaced.
            syncObjectInstance.waitForRefresh();

            String accessTokenStr;
            // Re-read after waiting, because a refresh may have stored a new token or cleared it.
            if (authInterface.getAccessToken() != null) {
                accessTokenStr = authInterface.getAccessToken().getAccessToken();
            } else {
                accessTokenStr = null;
            }

            if (accessTokenStr != null) {
                Request authReq = chain.request().newBuilder()
                        .addHeader(AUTHORIZATION_HEADER, "Bearer " + accessTokenStr)
                        .build();
                Response response = chain.proceed(authReq);
                // If response is unauthorized, refresh the token and retry with the new one
                if (response.code() == UNAUTHORIZED_STATUS_CODE) {
                    // Only the first thread to see a 401 gets true; the others get false until
                    // notifyRefreshFinish clears the flag.
                    if (syncObjectInstance.getRefreshLock()) {
                        String existingAccessToken;
                        if (authInterface.getAccessToken() != null) {
                            existingAccessToken = authInterface.getAccessToken().getAccessToken();
                        } else {
                            existingAccessToken = null;
                        }
                        // Refresh only if the token was not already replaced meanwhile
                        if (accessTokenStr.equals(existingAccessToken)) {
                            authInterface.refreshToken();
                        }
                        // Clears the flag and wakes every thread parked in waitForRefresh.
                        syncObjectInstance.notifyRefreshFinish();
                    } else {
                        // A thread that loses the race waits here and then reuses the token the
                        // winner stored.
                        syncObjectInstance.waitForRefresh();
                    }

                    if (authInterface.getAccessToken() != null) {
                        if (authInterface.getAccessToken().getAccessToken() != null) {
                            String newAccessToken = authInterface.getAccessToken().getAccessToken();
                            if (accessTokenStr.equals(newAccessToken)) {
                                // An unchanged token is only logged and the retry still goes out,
                                // so a second 401 is returned to the caller without another
                                // refresh.
                                loggingInterface.crashlyticsLog("New Refresh Token same as previous token for access token");
                            }
                            String newAccesToken = "Bearer " + newAccessToken;
                            // The old header is removed first so the retry carries exactly one
                            // Authorization value.
                            Request newRequest = authReq.newBuilder()
                                    .removeHeader(AUTHORIZATION_HEADER)
                                    .addHeader(AUTHORIZATION_HEADER, newAccesToken)
                                    .build();
                            // The 401 response is closed so its connection is released before the
                            // chain is called again.
                            response.close();
                            return chain.proceed(newRequest);
                        } else {
                            response.close();
                            // If the refresh left no token, the original request is retried
                            // without an Authorization header.
                            return chain.proceed(chain.request());

                        }
                    } else {
                        response.close();
                        return chain.proceed(chain.request());
                    }
                } else {
                    return response;
                }
            } else {
                return chain.proceed(chain.request());
            }
        }
        // Reached when no token was stored at the start; the request goes out without
        // authorization.
        return chain.proceed(chain.request());
    }

    /**
     * A monitor around one flag: getRefreshLock claims the refresh, notifyRefreshFinish releases
     * it, and waitForRefresh blocks while it is held.
     */
    public static class Sync {
        public volatile boolean isRefreshing = false;

        private Sync() {
        }

        public synchronized void waitForRefresh() {
            // Loops rather than waiting once, so spurious wakeups or a new refresh starting before
            // this thread runs send it back to waiting.
            while (isRefreshing) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and returns at once, so the caller proceeds with
                    // whatever token is stored.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }

        /**
         * The test and the set happen under one lock, so two threads can never both get true.
         */
        public synchronized Boolean getRefreshLock() {
            if (!isRefreshing) {
                isRefreshing = true;
                return true;
            }
            return false;
        }

        public synchronized void notifyRefreshFinish() {
            isRefreshing = false;
            notifyAll();
        }
    }

}
