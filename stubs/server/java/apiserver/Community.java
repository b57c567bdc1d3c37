/*
 * Stand-in of the app's API server: the community part. Each educator of a goal has a community (its uid and its
 * posts in stubs/server/data/community.json); a learner is a member of the communities of the educators that the
 * learner follows (Educators.java keeps the follows). It serves the community tab: the goal's meta info (is the
 * learner's onboarding done), the followed educators of the onboarding, the home's lists (followed, muted and top
 * educator communities), a community's details and its posts, and keeps per learner what the app sends: the
 * onboarding done, muted communities and the reactions to posts, which the lists and posts read back. The CMS
 * policies that the community screens read (search flag, reactions) are answered here too, and the search of the goal's
 * educators with a community (by name), each saying whether the learner follows the educator.
 * An educator whose community has "direct_messages" offers each learner who follows the educator a direct message
 * group ("exclusive community", uid "DM" + the community's uid): the educator's messages from the data file and the
 * learner's own messages, which the server keeps per learner with the learner's likes of the educator's messages,
 * deleted messages and the last message seen.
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
import java.util.Locale;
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
    /** Per learner uid and direct group uid: the learner's own messages, and the last message seen. */
    private final Map<String, List<JsonObject>> sentMessages = new HashMap<>();
    private final Map<String, String> lastSeenMessages = new HashMap<>();
    private int messageCount;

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
        server.route("GET", "/v1/group/exclusive-community/learner/communities/", request ->
                json(200, object("results", object("exclusive_direct_groups", c.directGroups(request.requireUser(), c.goalOf(request))))));
        String group = "/v1/group/exclusive-community/([^/]+)/";
        server.route("GET", group + "learner/details/", c::groupDetails);
        server.route("GET", group + "learner/feed/", c::groupFeed);
        server.route("POST", group + "messages/get-message-stats/", c::messageStats);
        server.route("POST", group + "message/add/", c::addMessage);
        server.route("POST", group + "message/([^/]+)/toggle-reaction/", c::toggleMessageLike);
        server.route("POST", group + "message/([^/]+)/mark-seen/", c::markMessageSeen);
        server.route("POST", group + "message/([^/]+)/delete/", c::deleteMessage);
        server.route("POST", group + "learner/messages/mark-messages-viewed/", request -> {
            c.directGroup(request.requireUser(), request.pathGroup(1));
            return json(200, success("Done", "OK"));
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
                json(200, object("description", object("is_search_enabled", "true").toString())));
        server.route("GET", "/api/v1/search_v3/community/educators/", c::searchEducators);
        server.route("GET", "/api/policies/communityReactions", c::cmsReactions);
    }

    private ApiServer.Reply accepted(ApiServer.Request request) {
        request.requireUser();
        return json(200, success("Done", "OK"));
    }

    /** GET meta-info/?goal_uid=: the community is on; whether this learner's onboarding of the goal is done; the feedback card for a member who hasn't sent it. */
    private ApiServer.Reply metaInfo(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goal = goalOf(request);
        JsonObject info = new JsonObject();
        info.addProperty("is_community_enabled", true);
        info.addProperty("is_community_onboarding_done", set(onboarded, user).contains(goal));
        info.addProperty("followed_educators_count", followed(user, goal).size());
        info.addProperty("is_community_discovery_visible", true);
        info.addProperty("show_learner_community_feedback", !followed(user, goal).isEmpty() && !LearnerFeedback.hasResponded(server, user.uid, "learner_community_experience"));
        JsonObject flags = new JsonObject();
        flags.addProperty("show_instant_notification_banner", false);
        info.add("flags", flags);
        return json(200, info);
    }

    /** GET search_v3/community/educators/?q=&goal_uid=&offset=&limit=: a page of the goal's educators with a community whose name matches. */
    private ApiServer.Reply searchEducators(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goal = goalOf(request);
        String query = request.query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> following = followed(user, goal);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject educator : educators.ofGoal(goal)) {
            String name = (educator.get("first_name").getAsString() + " " + educator.get("last_name").getAsString()).toLowerCase(Locale.ROOT);
            if (!query.isEmpty() && name.contains(query) && communityOf(educator) != null) found.add(educator);
        }
        int offset = intParam(request, "offset", 0);
        int limit = intParam(request, "limit", 20);
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) results.add(author(found.get(i), following.contains(found.get(i))));
        JsonObject page = object("count", found.size());
        page.add("results", results);
        if (offset + limit < found.size()) page.addProperty("next", "offset=" + (offset + limit));
        return json(200, page);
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
        results.add("exclusive_direct_groups", directGroups(user, goal));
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
    // Direct message groups

    /** The direct groups of the goal's educators that the learner follows, as the home lists them. */
    private JsonArray directGroups(Accounts.User user, String goal) {
        JsonArray groups = new JsonArray();
        for (JsonObject educator : followed(user, goal)) {
            JsonObject community = communityOf(educator);
            if (community == null || !community.has("direct_messages")) continue;
            String uid = "DM" + community.get("uid").getAsString();
            List<JsonObject> messages = messages(user, uid);
            JsonObject item = object("group_uid", uid);
            item.add("author", author(educator, true));
            item.add("goal", goal(educator));
            item.add("active_followers_count", educator.get("followers"));
            int unread = 0;
            for (int i = indexOf(messages, lastSeen(user, uid)) + 1; i < messages.size(); i++) {
                if (messages.get(i).getAsJsonObject("author").get("is_educator").getAsBoolean()) unread++;
            }
            item.addProperty("unread_message_count", unread);
            item.addProperty("is_active", true);
            JsonObject last = object("icon_type", "TEXT");
            last.add("text", messages.get(messages.size() - 1).get("text"));
            item.add("last_post", last);
            groups.add(item);
        }
        return groups;
    }

    /** The community of a direct group's uid, which the learner must follow to be in the group. */
    private JsonObject directGroup(Accounts.User user, String uid) {
        JsonObject community = uid.startsWith("DM") ? communities.get(uid.substring(2)) : null;
        if (community == null || !community.has("direct_messages")) throw new ApiServer.ApiError(404, "NOT_FOUND", "No group " + uid, null);
        if (!isMember(user, educators.educator(community.get("educator").getAsString()))) {
            throw new ApiServer.ApiError(403, "NOT_A_MEMBER", "Follow the educator to message them", null);
        }
        return community;
    }

    private ApiServer.Reply groupDetails(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        JsonObject educator = educators.educator(directGroup(user, uid).get("educator").getAsString());
        List<JsonObject> messages = messages(user, uid);
        JsonObject details = object("uid", uid);
        details.add("author", author(educator, true));
        details.addProperty("is_active", true);
        details.addProperty("last_seen_message_uid", lastSeen(user, uid));
        details.add("latest_message_uid", messages.get(messages.size() - 1).get("uid"));
        details.add("active_followers_count", educator.get("followers"));
        details.add("goal", goal(educator));
        return json(200, details);
    }

    /**
     * GET feed/?message_uid=&direction=up|down&include_given_message=&limit=: the messages before ("up") or after
     * ("down") the given one, oldest first, and whether more lie beyond them.
     */
    private ApiServer.Reply groupFeed(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        directGroup(user, uid);
        List<JsonObject> messages = messages(user, uid);
        int index = indexOf(messages, request.query.get("message_uid"));
        if (index < 0) throw new ApiServer.ApiError(404, "NOT_FOUND", "No message " + request.query.get("message_uid"), null);
        boolean include = "true".equals(request.query.get("include_given_message"));
        int limit = Math.max(1, intParam(request, "limit", 10));
        int start;
        int end;
        if ("up".equals(request.query.get("direction"))) {
            end = include ? index + 1 : index;
            start = Math.max(0, end - limit);
        } else {
            start = include ? index : index + 1;
            end = Math.min(messages.size(), start + limit);
        }
        JsonArray results = new JsonArray();
        for (int i = start; i < end; i++) results.add(messages.get(i));
        JsonObject page = new JsonObject();
        page.add("results", results);
        page.addProperty("has_more", "up".equals(request.query.get("direction")) ? start > 0 : end < messages.size());
        return json(200, page);
    }

    /** POST get-message-stats/ {"message_uids": [...]}: those messages as they stand now. */
    private ApiServer.Reply messageStats(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        directGroup(user, uid);
        JsonElement uids = request.jsonBody().get("message_uids");
        JsonArray results = new JsonArray();
        for (JsonObject message : messages(user, uid)) {
            if (uids != null && uids.isJsonArray() && uids.getAsJsonArray().contains(message.get("uid"))) results.add(message);
        }
        return json(200, object("results", results));
    }

    /** POST message/add/ {text, message_type, attachments}: the learner's message, kept and answered as the feed has it. */
    private ApiServer.Reply addMessage(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        directGroup(user, uid);
        JsonObject body = request.jsonBody();
        String text = ApiServer.string(body, "text");
        if (text == null || text.isBlank()) throw new ApiServer.ApiError(400, "EMPTY_MESSAGE", "Please enter text", null);
        JsonObject message;
        synchronized (this) {
            message = object("uid", "MSG" + (++messageCount));
            JsonObject author = object("uid", user.uid);
            author.addProperty("is_educator", false);
            author.addProperty("first_name", user.firstName);
            author.addProperty("last_name", user.lastName);
            message.add("author", author);
            message.addProperty("text", text);
            message.addProperty("type", ApiServer.string(body, "message_type"));
            message.add("attachments", body.has("attachments") ? body.get("attachments") : new JsonArray());
            message.addProperty("created_at", System.currentTimeMillis() / 1000);
            message.addProperty("status", 1);
            sentMessages.computeIfAbsent(user.uid + " " + uid, key -> new ArrayList<>()).add(message);
        }
        return json(200, message(user, uid, message));
    }

    /** POST toggle-reaction/ {"reaction": "like"}: the learner likes an educator's message, or takes the like back. */
    private ApiServer.Reply toggleMessageLike(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        directGroup(user, uid);
        JsonObject message = stored(user, uid, request.pathGroup(2));
        if (!message.getAsJsonObject("author").get("is_educator").getAsBoolean()) {
            throw new ApiServer.ApiError(400, "OWN_MESSAGE", "Your own messages can't be liked", null);
        }
        String key = uid + " " + request.pathGroup(2) + " like";
        boolean liked;
        synchronized (this) {
            liked = set(reacted, user).add(key) || !set(reacted, user).remove(key);
        }
        return json(200, success(liked ? "Reacted" : "Reaction removed", "OK"));
    }

    /** POST message/{uid}/mark-seen/: the last message the learner has seen, if later than the one kept. */
    private ApiServer.Reply markMessageSeen(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        directGroup(user, uid);
        stored(user, uid, request.pathGroup(2));
        synchronized (this) {
            List<JsonObject> messages = messages(user, uid);
            if (indexOf(messages, request.pathGroup(2)) > indexOf(messages, lastSeen(user, uid))) {
                lastSeenMessages.put(user.uid + " " + uid, request.pathGroup(2));
            }
        }
        return json(200, success("Seen", "OK"));
    }

    /** POST message/{uid}/delete/: the learner deletes an own message, which stays in the feed as deleted. */
    private ApiServer.Reply deleteMessage(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        directGroup(user, uid);
        JsonObject message = stored(user, uid, request.pathGroup(2));
        if (message.getAsJsonObject("author").get("is_educator").getAsBoolean()) {
            throw new ApiServer.ApiError(403, "FORBIDDEN", "Only your own messages can be deleted", null);
        }
        synchronized (this) {
            message.addProperty("status", 3);
        }
        return json(200, success("Message deleted", "OK"));
    }

    /** The group's messages as the learner sees them, oldest first: the educator's, then the learner's own. */
    private synchronized List<JsonObject> messages(Accounts.User user, String uid) {
        List<JsonObject> messages = new ArrayList<>();
        JsonObject community = communities.get(uid.substring(2));
        JsonObject educator = educators.educator(community.get("educator").getAsString());
        for (JsonElement stored : community.getAsJsonArray("direct_messages")) {
            JsonObject message = stored.getAsJsonObject().deepCopy();
            JsonObject author = object("uid", educator.get("uid").getAsString());
            author.addProperty("avatar", server.baseUrl + "static/icons/educator.png");
            author.addProperty("is_educator", true);
            author.add("first_name", educator.get("first_name"));
            author.add("last_name", educator.get("last_name"));
            message.add("author", author);
            message.addProperty("type", "10");
            message.addProperty("status", 1);
            message.add("attachments", new JsonArray());
            messages.add(message);
        }
        messages.addAll(sentMessages.getOrDefault(user.uid + " " + uid, List.of()));
        messages.sort((a, b) -> Long.compare(a.get("created_at").getAsLong(), b.get("created_at").getAsLong()));
        List<JsonObject> seen = new ArrayList<>();
        for (JsonObject message : messages) seen.add(message(user, uid, message));
        return seen;
    }

    /** A message with the learner's like, the only one a direct group's message can have. */
    private synchronized JsonObject message(Accounts.User user, String uid, JsonObject stored) {
        JsonObject message = stored.deepCopy();
        JsonArray reactions = new JsonArray();
        if (set(reacted, user).contains(uid + " " + message.get("uid").getAsString() + " like")) {
            JsonObject like = object("reaction", "like");
            like.addProperty("count", 1);
            like.addProperty("is_me_reacted", true);
            reactions.add(like);
        }
        message.add("reactions", reactions);
        message.addProperty("is_reported_by_educator", false);
        return message;
    }

    /** The stored message of the learner's own (to change it) or the educator's, by uid. */
    private synchronized JsonObject stored(Accounts.User user, String uid, String messageUid) {
        for (JsonObject message : sentMessages.getOrDefault(user.uid + " " + uid, List.of())) {
            if (message.get("uid").getAsString().equals(messageUid)) return message;
        }
        for (JsonObject message : messages(user, uid)) {
            if (message.get("uid").getAsString().equals(messageUid)) return message;
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No message " + messageUid, null);
    }

    private synchronized String lastSeen(Accounts.User user, String uid) {
        return lastSeenMessages.get(user.uid + " " + uid);
    }

    private static int indexOf(List<JsonObject> messages, String uid) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).get("uid").getAsString().equals(uid)) return i;
        }
        return -1;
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
