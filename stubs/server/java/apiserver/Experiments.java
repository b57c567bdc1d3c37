/*
 * Stand-in of the app's cms host, the experiments part: the start of each running A/B experiment
 * (stubs/server/data/experiments.json), which the app reads after login; only a learner who joined after an
 * experiment's start takes part in it. The experiments' own server (the variations) has a fixed host that no URL
 * setting points here, so the app falls back to each experiment's control.
 */
package apiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.Map;

/** The experiment start times; {@link #routes(ApiServer)} registers them. */
final class Experiments {
    private final JsonObject started =
            JsonParser.parseString(Catalog.readText("experiments.json")).getAsJsonObject().getAsJsonObject("started");

    static void routes(ApiServer server) {
        Experiments part = new Experiments();
        server.route("GET", "/api/app-experiments", part::startTimes);
    }

    /** GET api/app-experiments: each experiment's start, in epoch milliseconds as the user's date_joined is. */
    private ApiServer.Reply startTimes(ApiServer.Request request) {
        JsonObject experiments = new JsonObject();
        for (Map.Entry<String, com.google.gson.JsonElement> entry : started.entrySet()) {
            long millis = Instant.parse(entry.getValue().getAsString()).toEpochMilli();
            JsonObject dates = new JsonObject();
            dates.addProperty("date_joined", millis);
            dates.addProperty("date_joined_dev", millis);
            experiments.add(entry.getKey(), dates);
        }
        return ApiServer.json(200, experiments);
    }
}
