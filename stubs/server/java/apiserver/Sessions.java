/*
 * Stand-in of the app's API server: the session endpoints of the settings part. A logout ends the caller's session,
 * so that its access and refresh tokens are no longer accepted.
 */
package apiserver;

final class Sessions {

    private Sessions() {
    }

    static void routes(ApiServer server) {
        server.route("POST", "/v1/user/logout/", request -> logout(server, request));
    }

    /** POST v1/user/logout/: ends the session of the caller's access token. */
    private static ApiServer.Reply logout(ApiServer server, ApiServer.Request request) {
        request.requireUser();
        server.accounts.closeSession(request.authorization.substring("Bearer ".length()).trim());
        return ApiServer.json(200, ApiServer.success("Logged out", "LOGGED_OUT"));
    }
}
