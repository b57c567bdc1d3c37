/*
 * Stand-in of the app's API server: the community part. Each educator of a goal has a community (its uid and its
 * posts in stubs/server/data/community.json); a learner is a member of the communities of the educators that the
 * learner follows (Educators.java keeps the follows). It serves the community tab: the goal's meta info (is the
 * learner's onboarding done), the followed educators of the onboarding, the home's lists (followed, muted and top
 * educator communities), a community's details and its posts, and keeps per learner what the app sends: the
 * onboarding done, muted communities and the reactions to posts, which the lists and posts read back. The CMS
 * policies that the community screens read (search flag, reactions) are answered here too.
 */
package apiserver;

import static apiserver.ApiServer.json;
import static apiserver.ApiServer.object;
import static apiserver.ApiServer.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Community {
    private final ApiServer server;
    private final Educators educators;
    /** Community uid to its community (educator's username, posts) from community.json. */
    private final Map<String, JsonObject> communities = new LinkedHashMap<>();
    private final JsonArray reactions;
    /** Per learner uid: goals whose onboarding is done, muted community uids, reactions ("post uid reaction"). */
    private final Map<String, Set<String>> onboarded = new HashMap<>();
    private final Map<String, Set<String>> muted = new HashMap<>();
    private final Map<String, Set<String>> reacted = new HashMap<>();

    private Community(ApiServer server, Educators educators) {
        this.server = server;
        this.educators = educators;
        JsonObject data = JsonParser.parseString(Catalog.readText("community.json")).getAsJsonObject();
        for (JsonElement community : data.getAsJsonArray("communities")) {
            communities.put(community.getAsJsonObject().get("uid").getAsString(), community.getAsJsonObject());
        }
        reactions = data.getAsJsonArray("reactions");
    }

    static void routes(ApiServer server, Educators educators) {
        Community c = new Community(server, educators);
        server.route("GET", "/v1/group/community/learner/meta-info/", c::metaInfo);
        server.route("GET", "/v1/group/community/learner/followed-and-enrolled/educators/", c::followedEducators);
        server.route("POST", "/v1/group/community/learner/mark-community-onboarding/", c::markOnboarding);
        server.route("GET", "/v2/group/community/learner/communities/", c::home);
        server.route("GET", "/api/v1/group/community/learner/recommendations/", request -> {
            request.requireUser();
            return json(200, object("results", object("recommendations", new JsonArray())));
        });
        server.route("GET", "/v1/group/exclusive-community/learner/communities/", request -> {
            request.requireUser();
            return json(200, object("results", object("exclusive_direct_groups", new JsonArray())));
        });
        server.route("GET", "/v1/group/community/learner/communities/unread-posts-notif/", request -> {
            request.requireUser();
            return json(200, new JsonObject());
        });
        server.route("GET", "/v1/group/community/([^/]+)/learner/community-details/", c::details);
        server.route("GET", "/v1/group/community/([^/]+)/learner/posts/", c::posts);
        server.route("POST", "/v1/group/community/([^/]+)/posts/get-posts-stats/", c::postStats);
        server.route("POST", "/v1/group/community/([^/]+)/learner/post/([^/]+)/toggle-reaction/", c::toggleReaction);
        server.route("POST", "/v1/group/community/([^/]+)/learner/set-mute-state/", c::mute);
        for (String seen : new String[] {"posts/mark-posts-viewed", "last-seen-post"}) {
            server.route("POST", "/v1/group/community/([^/]+)/learner/" + seen + "/", c::accepted);
        }
        server.route("POST", "/v1/group/community/screen_visited/", c::accepted);
        server.route("GET", "/v1/group/community-v3/firestore/token", request -> {
            request.requireUser();
            throw new ApiServer.ApiError(503, "UNAVAILABLE", "Comments are not available here", null);
        });
        server.route("GET", "/api/policies/communitySearch", request ->
                json(200, object("description", object("is_search_enabled", "false").toString())));
        server.route("GET", "/api/policies/communityReactions", c::cmsReactions);
    }

    private ApiServer.Reply accepted(ApiServer.Request request) {
        request.requireUser();
        return json(200, success("Done", "OK"));
    }

    /** GET meta-info/?goal_uid=: the community is on; whether this learner's onboarding of the goal is done. */
    private ApiServer.Reply metaInfo(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goal = goalOf(request);
        JsonObject info = new JsonObject();
        info.addProperty("is_community_enabled", true);
        info.addProperty("is_community_onboarding_done", set(onboarded, user).contains(goal));
        info.addProperty("followed_educators_count", followed(user, goal).size());
        info.addProperty("is_community_discovery_visible", true);
        info.addProperty("show_learner_community_feedback", false);
        JsonObject flags = new JsonObject();
        flags.addProperty("show_instant_notification_banner", false);
        info.add("flags", flags);
        return json(200, info);
    }

    /** The educators of the goal that the learner follows, each with its community; no enrolled courses here. */
    private ApiServer.Reply followedEducators(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonArray list = new JsonArray();
        for (JsonObject educator : followed(user, goalOf(request))) list.add(author(educator, true));
        JsonObject response = new JsonObject();
        response.add("followed_educators", list);
        response.add("enrolled_courses_educators", new JsonArray());
        return json(200, response);
    }

    private ApiServer.Reply markOnboarding(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goal = ApiServer.string(request.jsonBody(), "goal_uid");
        if (goal == null || server.catalog.goal(goal) == null) throw new ApiServer.ApiError(400, "INVALID_GOAL", "No goal " + goal, null);
        synchronized (this) {
            set(onboarded, user).add(goal);
        }
        return json(200, success("Onboarding done", "OK"));
    }

    /** The home: the communities of followed educators (muted apart), then those of the goal's other educators. */
    private ApiServer.Reply home(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goal = goalOf(request);
        List<JsonObject> followed = followed(user, goal);
        JsonArray active = new JsonArray();
        JsonArray mutedList = new JsonArray();
        JsonArray top = new JsonArray();
        for (JsonObject educator : educators.ofGoal(goal)) {
            JsonObject community = communityOf(educator);
            if (community == null) continue;
            boolean following = followed.contains(educator);
            JsonObject item = communityItem(community, educator, following);
            if (!following) top.add(item);
            else if (set(muted, user).contains(community.get("uid").getAsString())) mutedList.add(item);
            else active.add(item);
        }
        JsonObject results = new JsonObject();
        results.add("exclusive_direct_groups", new JsonArray());
        results.add("active_communities", active);
        results.add("muted_communities", mutedList);
        results.add("top_educator_communities", top);
        results.add("live_events", new JsonArray());
        return json(200, object("results", results));
    }

    private ApiServer.Reply details(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject community = community(request.pathGroup(1));
        JsonObject educator = educators.educator(community.get("educator").getAsString());
        JsonArray posts = community.getAsJsonArray("posts");
        JsonObject details = new JsonObject();
        details.add("uid", community.get("uid"));
        details.add("author", author(educator, isMember(user, educator)));
        details.add("goal", goal(educator));
        details.addProperty("is_active", true);
        if (posts.size() > 0) details.add("latest_post_uid", posts.get(posts.size() - 1).getAsJsonObject().get("post_uid"));
        details.add("active_followers_count", educator.get("followers"));
        details.addProperty("is_community_member", isMember(user, educator));
        details.addProperty("is_muted", set(muted, user).contains(community.get("uid").getAsString()));
        details.addProperty("is_community_enabled", true);
        details.addProperty("posts_count", posts.size());
        JsonObject flags = new JsonObject();
        flags.addProperty("show_instant_notification_bottomsheet", false);
        flags.addProperty("instant_notifications_opted", false);
        details.add("flags", flags);
        return json(200, details);
    }

    /**
     * GET posts/?post_uid=&direction=&include_given_post=&limit=: a page of the community's posts, oldest first. With
     * no post, the first page and whether newer posts follow; "top" pages go to older posts, "bottom" to newer ones,
     * from the given post.
     */
    private ApiServer.Reply posts(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonArray all = community(request.pathGroup(1)).getAsJsonArray("posts");
        int limit = Math.max(1, intParam(request, "limit", 10));
        String from = request.query.get("post_uid");
        boolean include = !"false".equals(request.query.get("include_given_post"));
        int index = -1;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getAsJsonObject().get("post_uid").getAsString().equals(from)) index = i;
        }
        int start;
        int end;
        boolean down = index < 0 || "bottom".equals(request.query.get("direction"));
        if (index < 0) {
            start = 0;
            end = Math.min(all.size(), limit);
        } else if ("bottom".equals(request.query.get("direction"))) {
            start = include ? index : index + 1;
            end = Math.min(all.size(), start + limit);
        } else {
            end = include ? index + 1 : index;
            start = Math.max(0, end - limit);
        }
        JsonArray results = new JsonArray();
        for (int i = start; i < end; i++) results.add(post(user, all.get(i).getAsJsonObject()));
        boolean more = down ? end < all.size() : start > 0;
        JsonObject page = new JsonObject();
        page.add("results", results);
        page.addProperty("has_more", more);
        return json(200, page);
    }

    /** POST get-posts-stats/ {"post_uids": [...]}: the posts again, with their reactions as they stand now. */
    private ApiServer.Reply postStats(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject community = community(request.pathGroup(1));
        JsonElement uids = request.jsonBody().get("post_uids");
        JsonArray list = new JsonArray();
        for (JsonElement post : community.getAsJsonArray("posts")) {
            String uid = post.getAsJsonObject().get("post_uid").getAsString();
            if (uids == null || !uids.isJsonArray() || uids.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(uid))) {
                list.add(post(user, post.getAsJsonObject()));
            }
        }
        return json(200, list);
    }

    /** POST toggle-reaction/ {"is_active": bool, "reaction": id}: the learner's reaction to a post is set or removed. */
    private ApiServer.Reply toggleReaction(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject community = community(request.pathGroup(1));
        String postUid = request.pathGroup(2);
        boolean known = false;
        for (JsonElement post : community.getAsJsonArray("posts")) {
            known |= post.getAsJsonObject().get("post_uid").getAsString().equals(postUid);
        }
        if (!known) throw new ApiServer.ApiError(404, "NOT_FOUND", "No post " + postUid, null);
        JsonObject body = request.jsonBody();
        String reaction = ApiServer.string(body, "reaction");
        if (reaction == null || !reactionIds().contains(reaction)) throw new ApiServer.ApiError(400, "INVALID_REACTION", "No reaction " + reaction, null);
        boolean active = body.has("is_active") && body.get("is_active").getAsBoolean();
        synchronized (this) {
            if (active) set(reacted, user).add(postUid + " " + reaction); else set(reacted, user).remove(postUid + " " + reaction);
        }
        return json(200, success(active ? "Reacted" : "Reaction removed", "OK"));
    }

    private ApiServer.Reply mute(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = community(request.pathGroup(1)).get("uid").getAsString();
        boolean mute = request.jsonBody().has("is_mute") && request.jsonBody().get("is_mute").getAsBoolean();
        synchronized (this) {
            if (mute) set(muted, user).add(uid); else set(muted, user).remove(uid);
        }
        return json(200, success(mute ? "Muted" : "Unmuted", "OK"));
    }

    /** The CMS reactions policy: its "description" holds the reactions (type, rank) as a JSON string. */
    private ApiServer.Reply cmsReactions(ApiServer.Request request) {
        return json(200, object("description", object("reactions", reactions).toString()));
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Data

    /** A post as the learner sees it: the data file's counts plus this learner's reactions. */
    private synchronized JsonObject post(Accounts.User user, JsonObject stored) {
        JsonObject post = stored.deepCopy();
        String uid = post.get("post_uid").getAsString();
        Map<String, Long> counts = new LinkedHashMap<>();
        JsonObject storedCounts = stored.has("reaction_counts") ? stored.getAsJsonObject("reaction_counts") : new JsonObject();
        for (String id : reactionIds()) counts.put(id, storedCounts.has(id) ? storedCounts.get(id).getAsLong() : 0L);
        Set<String> mine = set(reacted, user);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> count : counts.entrySet()) {
            boolean me = mine.contains(uid + " " + count.getKey());
            long total = count.getValue() + (me ? 1 : 0);
            if (total == 0) continue;
            JsonObject reaction = object("reaction", count.getKey());
            reaction.addProperty("count", total);
            reaction.addProperty("is_me_reacted", me);
            list.add(reaction);
        }
        post.remove("reaction_counts");
        post.add("reactions", list);
        post.add("post_data", object("post_type", post.get("post_type").getAsString()));
        JsonObject comments = new JsonObject();
        comments.addProperty("comments_feature_active", false);
        post.add("comments_metadata", comments);
        return post;
    }

    private List<String> reactionIds() {
        List<String> ids = new ArrayList<>();
        for (JsonElement reaction : reactions) ids.add(reaction.getAsJsonObject().get("type").getAsString());
        return ids;
    }

    private JsonObject communityItem(JsonObject community, JsonObject educator, boolean following) {
        JsonObject item = object("community_uid", community.get("uid").getAsString());
        item.add("author", author(educator, following));
        item.add("goal", goal(educator));
        item.add("active_followers_count", educator.get("followers"));
        item.addProperty("unread_posts_count", 0);
        item.addProperty("is_active", true);
        JsonArray posts = community.getAsJsonArray("posts");
        if (posts.size() > 0) {
            JsonObject last = object("icon_type", "TEXT");
            last.add("text", posts.get(posts.size() - 1).getAsJsonObject().get("text"));
            item.add("last_post", last);
        }
        return item;
    }

    /** An educator as the community models read it (Educator: names, avatar, follow state, community_info). */
    private JsonObject author(JsonObject educator, boolean following) {
        JsonObject author = educators.educatorCard(educator, following);
        JsonObject community = communityOf(educator);
        if (community != null) {
            JsonObject info = object("uid", community.get("uid").getAsString());
            info.add("active_followers_count", educator.get("followers"));
            author.add("community_info", info);
        }
        return author;
    }

    private JsonObject goal(JsonObject educator) {
        JsonObject goal = server.catalog.goal(educator.get("goal").getAsString());
        JsonObject item = object("uid", educator.get("goal").getAsString());
        item.add("name", goal == null ? null : goal.get("name"));
        item.addProperty("is_goal_pinned", true);
        return item;
    }

    private JsonObject communityOf(JsonObject educator) {
        for (JsonObject community : communities.values()) {
            if (community.get("educator").getAsString().equals(educator.get("username").getAsString())) return community;
        }
        return null;
    }

    private JsonObject community(String uid) {
        JsonObject community = communities.get(uid);
        if (community == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No community " + uid, null);
        return community;
    }

    private boolean isMember(Accounts.User user, JsonObject educator) {
        return educators.followedBy(user).contains(educator);
    }

    private List<JsonObject> followed(Accounts.User user, String goal) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject educator : educators.followedBy(user)) {
            if (educator.get("goal").getAsString().equals(goal)) list.add(educator);
        }
        return list;
    }

    private String goalOf(ApiServer.Request request) {
        String goal = request.query.get("goal_uid");
        if (goal == null || server.catalog.goal(goal) == null) throw new ApiServer.ApiError(400, "INVALID_GOAL", "No goal " + goal, null);
        return goal;
    }

    private synchronized Set<String> set(Map<String, Set<String>> map, Accounts.User user) {
        return map.computeIfAbsent(user.uid, uid -> new HashSet<>());
    }

    private static int intParam(ApiServer.Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.query.getOrDefault(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
