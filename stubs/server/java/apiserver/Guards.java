/*
 * Stand-in of the app's API server: the guards' side of the server. What only the server decides (that a release
 * is no longer supported, or that a newer one is out) is set by the methods here, which the tests call; the app's own
 * requests read it.
 */
package apiserver;

/** The server-side decisions behind the app's guards; the public methods are for the tests and the start command. */
public final class Guards {

    private Guards() {
    }

    /**
     * A new release that every learner must install comes out: the latest version goes one up and becomes the
     * oldest one supported, so the version check (POST v1/version/supported/) tells each older app to update.
     */
    public static void releaseRequiredUpdate(ApiServer server) {
        synchronized (server.catalog.config) {
            long release = server.catalog.configLong("latest_version") + 1;
            server.catalog.config.addProperty("latest_version", release);
            server.catalog.config.addProperty("min_supported_version", release);
        }
    }

    /**
     * A new release that learners may skip comes out: the latest version goes one up while the oldest one supported
     * stays, so the version check tells each older app that an update is available.
     */
    public static void releaseOptionalUpdate(ApiServer server) {
        synchronized (server.catalog.config) {
            server.catalog.config.addProperty("latest_version", server.catalog.configLong("latest_version") + 1);
        }
    }
}
