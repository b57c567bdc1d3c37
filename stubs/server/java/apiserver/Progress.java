/*
 * Stand-in of the app's API server: the learner's progress on the profile tab. The achievements (knowledge hats,
 * streaks and combat badges) are those of stubs/server/data/progress.json; each is unlocked by what the server keeps
 * of the learner: "counts" names the record (days since joining, goals followed, questions answered or answered right
 * in practice, days in a row with an answer) and "at_least" the number that unlocks it. The day's activity (questions
 * answered in practice against the daily goal, the streak of days with an answer), the daily tasks of four weeks (the
 * profile's streak calendar, of every goal) and the weekly summary (each day's answered questions; no class video plays
 * on this host, so no minutes are watched) count the learner's practice of the goal, as Practice.java keeps it. The
 * learner's stats count the lessons watched (Recorded.java), practice answers and tests finished (TestSeries.java); the
 * goal's leaderboard of the last 30 days ranks its learners by watch time: those of progress.json's "leaderboard" and
 * the accounts that follow the goal (none has watched a minute here), each account's own row (my_ranks) from it too.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Reply;
import apiserver.ApiServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Progress {

    private final ApiServer server;
    private final JsonObject data = JsonParser.parseString(Catalog.readText("progress.json")).getAsJsonObject();

    private Progress(ApiServer server) {
        this.server = server;
    }

    static void routes(ApiServer server) {
        Progress progress = new Progress(server);
        server.route("GET", "/v1/user/([^/]+)/achievements_v2/", progress::achievements);
        server.route("GET", "/api/v2/gamification/user/activity_stats", progress::activity);
        server.route("GET", "/api/v1/group/detailed_analytics/", progress::weeklySummary);
        server.route("GET", "/api/v3/gamification/daily_task/history", progress::streakHistory);
        server.route("GET", "/v2/gamification/user/stats/", progress::stats);
        server.route("GET", "/v1/gamification/user/leaderboard/", progress::leaderboard);
        server.route("GET", "/v1/gamification/user/([^/]+)/my_ranks/", progress::myRanks);
    }

    /** GET v2/gamification/user/stats/: the learner's lessons watched, watch time (none here), questions answered in practice and tests finished. */
    private Reply stats(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject reply = new JsonObject();
        reply.add("lessons_completed", ApiServer.object("total", Recorded.watched(server, user).size()));
        reply.add("watch_minutes", ApiServer.object("total_watch_seconds", 0));
        reply.add("questions_practiced", ApiServer.object("total_questions_attempted", count(user, "questions_answered")));
        reply.add("tests_completed", ApiServer.object("total", TestSeries.testsFinished(server, user.uid)));
        return ApiServer.json(200, reply);
    }

    /** GET v1/gamification/user/leaderboard/?goal_uid&limit&offset: a page of the goal's learners, ranked by their watch time of the last 30 days. */
    private Reply leaderboard(Request request) {
        request.requireUser();
        String goalUid = goal(request);
        List<JsonObject> ranked = ranked(goalUid);
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(ranked.size(), offset + limit); i++) results.add(ranked.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("count", ranked.size());
        String next = server.baseUrl + "v1/gamification/user/leaderboard/?goal_uid=" + goalUid + "&limit=" + limit + "&offset=";
        if (offset + limit < ranked.size()) page.addProperty("next", next + (offset + limit));
        if (offset > 0) page.addProperty("previous", next + Math.max(0, offset - limit));
        page.add("results", results);
        return ApiServer.json(200, page);
    }

    /** GET v1/gamification/user/{goal_uid}/my_ranks/: the learner, their days in a row and their row of the goal's leaderboard. */
    private Reply myRanks(Request request) {
        Accounts.User user = request.requireUser();
        if (server.catalog.goal(request.pathGroup(1)) == null) throw new ApiError(404, "NOT_FOUND", "No goal " + request.pathGroup(1), null);
        JsonObject reply = new JsonObject();
        reply.add("user", learner(user));
        reply.add("streak", ApiServer.object("days", count(user, "days_in_a_row")));
        JsonObject ranks = new JsonObject();
        for (JsonObject row : ranked(request.pathGroup(1))) {
            if (row.getAsJsonObject("user").get("uid").getAsString().equals(user.uid)) ranks.add("30DAYS", row);
        }
        reply.add("leaderboard", ranks);
        return ApiServer.json(200, reply);
    }

    /** The goal's learners (progress.json's, then the accounts that follow it), by watch time, each with its rank. */
    private List<JsonObject> ranked(String goalUid) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement learners = data.getAsJsonObject("leaderboard").get(goalUid);
        if (learners != null) {
            for (JsonElement e : Catalog.withBase(learners, server.baseUrl).getAsJsonArray()) {
                JsonObject learner = e.getAsJsonObject();
                rows.add(row(learner.remove("watch_seconds").getAsLong(), learner));
            }
        }
        synchronized (server.accounts) {
            for (Accounts.User user : server.accounts.users()) {
                if (user.pinnedGoals.contains(goalUid)) rows.add(row(0, learner(user)));
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("total_watch_time").getAsLong()).reversed());
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rank", i + 1);
        return rows;
    }

    private static JsonObject row(long watchSeconds, JsonObject learner) {
        JsonObject row = new JsonObject();
        row.addProperty("total_watch_time", watchSeconds);
        row.add("user", learner);
        return row;
    }

    /** An account as the leaderboard's rows name it. */
    private static JsonObject learner(Accounts.User user) {
        JsonObject learner = new JsonObject();
        learner.addProperty("uid", user.uid);
        learner.addProperty("username", user.username);
        learner.addProperty("first_name", user.firstName);
        learner.addProperty("last_name", user.lastName);
        return learner;
    }

    /** GET v1/user/{username}/achievements_v2/: the learner's knowledge hats, combat badges and streaks, each marked unlocked or not. */
    private Reply achievements(Request request) {
        request.requireUser();
        Accounts.User user;
        synchronized (server.accounts) {
            user = server.accounts.userWithUsername(request.pathGroup(1));
        }
        if (user == null) throw new ApiError(404, "NOT_FOUND", "No user " + request.pathGroup(1), null);
        JsonObject reply = new JsonObject();
        for (String list : new String[] {"knowledge_hats", "milestones", "streaks"}) {
            JsonArray items = new JsonArray();
            for (JsonElement e : Catalog.withBase(data.get(list), server.baseUrl).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                long count = count(user, item.remove("counts").getAsString());
                item.addProperty("unlocked", count >= item.remove("at_least").getAsLong());
                items.add(item);
            }
            reply.add(list, items);
        }
        return ApiServer.json(200, reply);
    }

    /** The learner's record that an achievement counts. */
    private long count(Accounts.User user, String record) {
        Map<LocalDate, int[]> days = Practice.answersByDay(server, user.uid, null);
        switch (record) {
            case "days_joined":
                return java.time.temporal.ChronoUnit.DAYS.between(Instant.ofEpochMilli(user.joinedAtMillis), Instant.now());
            case "goals_followed":
                return user.pinnedGoals.size();
            case "questions_answered":
                return days.values().stream().mapToInt(d -> d[0]).sum();
            case "right_answers":
                return days.values().stream().mapToInt(d -> d[1]).sum();
            case "days_in_a_row":
                return daysInARow(days);
            default:
                throw new IllegalStateException("progress.json counts an unknown record: " + record);
        }
    }

    private static int daysInARow(Map<LocalDate, int[]> days) {
        LocalDate day = LocalDate.now(ZoneOffset.UTC);
        if (!days.containsKey(day)) day = day.minusDays(1);
        int run = 0;
        for (; days.containsKey(day); day = day.minusDays(1)) run++;
        return run;
    }

    /** GET api/v2/gamification/user/activity_stats?goal_uid: today's practice of the goal against the daily goal, and the streaks. */
    private Reply activity(Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        Map<LocalDate, int[]> days = Practice.answersByDay(server, user.uid, goalUid);
        JsonObject daily = data.getAsJsonObject("daily_goal");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        int answered = days.containsKey(today) ? days.get(today)[0] : 0;
        int longest = 0;
        for (LocalDate day : days.keySet()) {
            if (days.containsKey(day.minusDays(1))) continue;
            int run = 0;
            for (LocalDate d = day; days.containsKey(d); d = d.plusDays(1)) run++;
            longest = Math.max(longest, run);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("date", today.toString());
        reply.addProperty("questions_attempted", answered);
        reply.add("questions_attempt_threshold", daily.get("questions"));
        reply.addProperty("watch_minutes", 0);
        reply.add("watch_mins_threshold", daily.get("watch_minutes"));
        reply.addProperty("current_streak", daysInARow(days));
        reply.addProperty("longest_streak", longest);
        reply.addProperty("is_completed", answered >= daily.get("questions").getAsInt());
        reply.add("percentage_completed", percentage(answered, daily));
        reply.addProperty("nudge_applicable", false);
        return ApiServer.json(200, reply);
    }

    /**
     * GET api/v3/gamification/daily_task/history: the daily task of each of four weeks, Sunday to Saturday, up to this
     * week's end: the learner's practice answers (of every goal) against the daily goal, done or not.
     */
    private Reply streakHistory(Request request) {
        Accounts.User user = request.requireUser();
        Map<LocalDate, int[]> days = Practice.answersByDay(server, user.uid, null);
        JsonObject daily = data.getAsJsonObject("daily_goal");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate day = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).minusWeeks(3);
        JsonArray tasks = new JsonArray();
        for (int i = 0; i < 28; i++, day = day.plusDays(1)) {
            int answered = days.containsKey(day) ? days.get(day)[0] : 0;
            JsonObject task = new JsonObject();
            task.addProperty("date", day.toString());
            task.addProperty("is_completed", answered >= daily.get("questions").getAsInt());
            task.add("percentage_completed", percentage(answered, daily));
            tasks.add(task);
        }
        return ApiServer.json(200, ApiServer.object("daily_tasks", tasks));
    }

    /** How much of the daily goal the answers make, in percent (no minutes are watched here). */
    private static JsonObject percentage(int answered, JsonObject daily) {
        JsonObject percentage = new JsonObject();
        percentage.addProperty("question", Math.min(100, answered * 100 / daily.get("questions").getAsInt()));
        percentage.addProperty("watchmins", 0);
        return percentage;
    }

    /**
     * GET api/v1/group/detailed_analytics/?goal_uid&start_epoch: the seven days of the week that starts at start_epoch
     * (seconds, the device's midnight), each with its questions answered in practice of the goal; the chart's steps.
     */
    private Reply weeklySummary(Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        long start;
        try {
            start = Long.parseLong(request.query.getOrDefault("start_epoch", ""));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "INVALID_EPOCH", "start_epoch must be a time in seconds", null);
        }
        Map<LocalDate, int[]> days = Practice.answersByDay(server, user.uid, goalUid);
        JsonArray week = new JsonArray();
        for (int i = 0; i < 7; i++) {
            long dayStart = start + i * 86_400L;
            // The device's day, whatever its time zone, holds the UTC date of its noon.
            int[] answered = days.get(Instant.ofEpochSecond(dayStart + 43_200L).atZone(ZoneOffset.UTC).toLocalDate());
            JsonObject day = new JsonObject();
            day.addProperty("date", dayStart);
            day.addProperty("questions_attempted", answered == null ? 0 : answered[0]);
            day.addProperty("watch_minutes", 0);
            week.add(day);
        }
        JsonObject reply = data.getAsJsonObject("weekly_chart").deepCopy();
        reply.add("data", week);
        return ApiServer.json(200, reply);
    }

    private static int number(Request request, String name, int fallback) {
        String value = request.query.get(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "INVALID_FIELDS", name + " must be a number", null);
        }
    }

    /** The goal_uid query parameter, a goal of the data files. */
    private String goal(Request request) {
        String goalUid = request.query.get("goal_uid");
        if (goalUid == null || server.catalog.goal(goalUid) == null) throw new ApiError(404, "NOT_FOUND", "No goal " + goalUid, null);
        return goalUid;
    }
}
