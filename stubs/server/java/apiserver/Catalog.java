/*
 * Stand-in of the app's API server (api, cms and the other hosts of UrlConstantsInterfaceImpl), for the tests and the
 * start command. This part holds the data that ships with it under stubs/server/data: the server's settings, the
 * platform constants, the countries (and their states) of the phone login, the goal topology of the onboarding screens
 * with each goal's home feed and batch groups, the educator levels, and the static files (flags, icons) that those lists
 * point to.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The server's read-mostly data, loaded once from the data files. */
final class Catalog {

    /** Keys of a goal that the app's TopologyNode does not read, or reads with another type. */
    private static final List<String> NOT_TOPOLOGY_NODE_KEYS = List.of("children", "category_info", "languages");

    final JsonObject config;
    final JsonArray countries;
    /** The states (regions) of each country, by the country's ISO code. */
    final JsonObject states;
    /** The app constants: "all" for every platform, "platforms" the values of one platform (by its number). */
    final JsonObject constants;
    final JsonArray goalTree;
    final List<String> popularGoals = new ArrayList<>();
    final JsonObject featureGoals;
    final JsonObject synonyms;
    /** The home feed blocks of each goal (by uid). */
    final JsonObject feeds;
    /** The educator levels that the app's LevelData reads. */
    final JsonArray educatorLevels;
    /** Every node of the goal tree by uid, with its depth in the tree (0 for the roots). */
    private final Map<String, JsonObject> goalsByUid = new LinkedHashMap<>();
    private final Map<String, Integer> levels = new LinkedHashMap<>();

    Catalog() {
        config = JsonParser.parseString(readText("config.json")).getAsJsonObject();
        countries = JsonParser.parseString(readText("countries.json")).getAsJsonArray();
        states = JsonParser.parseString(readText("states.json")).getAsJsonObject();
        constants = JsonParser.parseString(readText("constants.json")).getAsJsonObject();
        JsonObject goals = JsonParser.parseString(readText("goals.json")).getAsJsonObject();
        goalTree = goals.getAsJsonArray("tree");
        for (JsonElement uid : goals.getAsJsonArray("popular")) popularGoals.add(uid.getAsString());
        featureGoals = goals.getAsJsonObject("feature_goals");
        synonyms = goals.getAsJsonObject("synonyms");
        feeds = goals.getAsJsonObject("feeds");
        educatorLevels = JsonParser.parseString(readText("educator_levels.json")).getAsJsonArray();
        index(goalTree, 0);
    }

    private void index(JsonArray nodes, int level) {
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject();
            String uid = node.get("uid").getAsString();
            goalsByUid.put(uid, node);
            levels.put(uid, level);
            if (node.has("children")) index(node.getAsJsonArray("children"), level + 1);
        }
    }

    long configLong(String key) {
        return config.get(key).getAsLong();
    }

    /** A country by its ISO code ("IN") or by its dial code ("91"); null when unknown. */
    JsonObject country(String code) {
        if (code == null || code.isEmpty()) return null;
        String dial = code.startsWith("+") ? code.substring(1) : code;
        for (JsonElement element : countries) {
            JsonObject country = element.getAsJsonObject();
            if (country.get("code").getAsString().equalsIgnoreCase(code)
                    || country.get("phone_code").getAsString().equals(dial)) {
                return country;
            }
        }
        return null;
    }

    /** The states of a country (ISO or dial code) as the app's StateInfo reads them; null for an unknown country. */
    JsonArray states(String countryCode) {
        JsonObject country = country(countryCode);
        if (country == null) return null;
        String iso = country.get("code").getAsString();
        JsonArray result = new JsonArray();
        if (!states.has(iso)) return result;
        for (JsonElement element : states.getAsJsonArray(iso)) {
            JsonObject state = element.getAsJsonObject().deepCopy();
            state.addProperty("country", iso);
            result.add(state);
        }
        return result;
    }

    /** The constants of a platform: those of every platform, with the platform's own over them. */
    JsonObject constants(String platform) {
        JsonObject result = constants.getAsJsonObject("all").deepCopy();
        JsonObject platforms = constants.getAsJsonObject("platforms");
        if (platform != null && platforms.has(platform)) {
            for (Map.Entry<String, JsonElement> entry : platforms.getAsJsonObject(platform).entrySet()) {
                result.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return result;
    }

    /** A goal (leaf or group) by uid, or null. */
    JsonObject goal(String uid) {
        return uid == null ? null : goalsByUid.get(uid);
    }

    /** True for a goal that a learner can follow: a node with no children. */
    boolean isFollowable(String uid) {
        JsonObject goal = goal(uid);
        return goal != null && (!goal.has("children") || goal.getAsJsonArray("children").isEmpty());
    }

    /** The goal as the app's TopologyNode reads it, without the user's own fields. */
    JsonObject topologyNode(String uid) {
        JsonObject goal = goal(uid);
        JsonObject node = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : goal.entrySet()) {
            if (!NOT_TOPOLOGY_NODE_KEYS.contains(entry.getKey())) node.add(entry.getKey(), entry.getValue().deepCopy());
        }
        node.addProperty("level", levels.get(uid));
        return node;
    }

    /** Bytes of a data file under static/, or null when there is none (or the name leaves the folder). */
    byte[] staticFile(String relative) {
        if (relative.contains("..") || relative.contains("\\")) return null;
        return readBytes("static/" + relative);
    }

    /** Replaces "{base}" in every string of the tree with the server's base URL (which ends with "/"). */
    static JsonElement withBase(JsonElement element, String baseUrl) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            return text.contains("{base}") ? new JsonPrimitive(text.replace("{base}/", baseUrl).replace("{base}", baseUrl)) : element;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) copy.add(withBase(item, baseUrl));
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), withBase(entry.getValue(), baseUrl));
            }
            return copy;
        }
        return element;
    }

    static String readText(String name) {
        byte[] bytes = readBytes(name);
        if (bytes == null) throw new IllegalStateException("API server stand-in: data file " + name + " not found");
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * A data file from the classpath (server-data/, where the build puts stubs/server/data), else from the folder the
     * system property apiserver.data names, else from stubs/server/data under the working directory.
     */
    static byte[] readBytes(String name) {
        try (InputStream in = Catalog.class.getResourceAsStream("/server-data/" + name)) {
            if (in != null) return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<Path> folders = new ArrayList<>();
        String property = System.getProperty("apiserver.data");
        if (property != null) folders.add(Paths.get(property));
        folders.add(Paths.get("stubs", "server", "data"));
        for (Path folder : folders) {
            Path file = folder.resolve(name);
            if (Files.isRegularFile(file)) {
                try {
                    return Files.readAllBytes(file);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
