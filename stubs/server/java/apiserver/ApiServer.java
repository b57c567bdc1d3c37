/*
 * Stand-in of the app's API server (the api host, and the cms/bifrost/test-series hosts that the app's URL overrides
 * can point at it), for the tests and the start command. It listens on 127.0.0.1 only and serves the endpoints that
 * the app's start and login jobs call, in the shapes of the app's own models (their Moshi adapters): the splash
 * checks and the app constants, the countries and states and the phone number + OTP login, the token refresh, the
 * user ("me"), the goal lists of the onboarding, and what the home of a learner with a goal asks for (its first tab's
 * feed, access control, checkout settings, sales call-back state, batch groups, educator levels) and the AI
 * doubts of the ask-a-doubt screen (a stand-in tutor: see aiDoubtSolution). It
 * creates users, issues OTPs (printed on its output as an SMS gateway would send them), keeps sessions and tokens,
 * and keeps the rest of its data in the files under stubs/server/data, changed in memory as the app's calls ask.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server. {@code ApiServer.start()} (a free port) or {@code ApiServer.start(port)} starts it on 127.0.0.1,
 * {@link #baseUrl()} is the URL to store in the app's URL override preferences ({@link #urlPreferences()}),
 * {@link #lastOtp(String)} reads the last OTP sent to a number, and {@link #stop()} ends it.
 */
public final class ApiServer {

    /** The SharedPreferences file of the app's GlobalSharedPreference, which holds the URL overrides. */
    public static final String PREFERENCES_FILE = "GlobalSharedPref";
    /** The api host override (UrlConstantsInterfaceImpl.baseApiUrl and sseBaseApiUrl, ConstantsInterfaceImpl). */
    public static final String API_URL_KEY = "url_change_test";
    public static final String CMS_URL_KEY = "cms_url_change_test";
    public static final String BIFROST_URL_KEY = "bifrost_url_change_test";
    public static final String TEST_SERIES_URL_KEY = "test_series_url_change_test";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson GSON_WITH_NULLS = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    final Catalog catalog;
    final Accounts accounts;
    private final List<Route> routes = new ArrayList<>();
    final String baseUrl;
    private volatile boolean autoRegister = true;
    private EmailLogin emailLogin;
    volatile PrintStream out = System.out;
    /** What the parts started beside the server (such as DeviceLimit's TLS listener), stopped with it. */
    final List<Runnable> onStop = new java.util.concurrent.CopyOnWriteArrayList<>();

    private ApiServer(int port) throws IOException {
        catalog = new Catalog();
        accounts = new Accounts(catalog.configLong("access_token_lifetime_seconds"), catalog.configLong("otp_lifetime_seconds"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        defineRoutes();
        http.start();
    }

    // ----------------------------------------------------------------------------------------------------------------
    // The API for the tests and the start command

    /** Starts the server on a free port of 127.0.0.1. */
    public static ApiServer start() throws IOException {
        return new ApiServer(0);
    }

    /** Starts the server on the given port of 127.0.0.1 (0 for a free one). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** The base URL, e.g. "http://127.0.0.1:41234/" (with the trailing slash that Retrofit's base URLs need). */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The preferences (file {@link #PREFERENCES_FILE}) that point the app's hosts at this server. */
    public Map<String, String> urlPreferences() {
        Map<String, String> preferences = new LinkedHashMap<>();
        preferences.put(API_URL_KEY, baseUrl);
        preferences.put(CMS_URL_KEY, baseUrl);
        preferences.put(BIFROST_URL_KEY, baseUrl);
        preferences.put(TEST_SERIES_URL_KEY, baseUrl);
        return preferences;
    }

    /** The last OTP sent to a full number such as "+919876543210", or null when none was sent. */
    public String lastOtp(String fullNumber) {
        return accounts.lastOtp(fullNumber);
    }

    /** The last OTP sent to a national number of a country (ISO code "IN" or dial code "91"), or null. */
    public String lastOtp(String countryCode, String phone) {
        JsonObject country = catalog.country(countryCode);
        return country == null ? null : accounts.lastOtp("+" + country.get("phone_code").getAsString() + phone);
    }

    /** Whether a national number of a country has an account (its OTP was checked). */
    public boolean hasUser(String countryCode, String phone) {
        JsonObject country = catalog.country(countryCode);
        return country != null && accounts.user("+" + country.get("phone_code").getAsString() + phone) != null;
    }

    /** The goals that the user of a national number follows, in the order followed; empty when there is no such user. */
    public List<String> followedGoals(String countryCode, String phone) {
        JsonObject country = catalog.country(countryCode);
        synchronized (accounts) {
            Accounts.User user = country == null ? null : accounts.user("+" + country.get("phone_code").getAsString() + phone);
            return user == null ? List.of() : List.copyOf(user.pinnedGoals);
        }
    }

    /** The full name of the user of a national number ("first last"), or null when there is no such user. */
    public String fullName(String countryCode, String phone) {
        JsonObject country = catalog.country(countryCode);
        synchronized (accounts) {
            Accounts.User user = country == null ? null : accounts.user("+" + country.get("phone_code").getAsString() + phone);
            return user == null ? null : (user.firstName + " " + user.lastName).trim();
        }
    }

    /** The push tokens that the learner's devices registered (POST v1/user/device/), one per device. */
    public List<String> pushTokens(String countryCode, String phone) {
        JsonObject country = catalog.country(countryCode);
        synchronized (accounts) {
            Accounts.User user = country == null ? null : accounts.user("+" + country.get("phone_code").getAsString() + phone);
            return user == null ? List.of() : accounts.pushTokens(user);
        }
    }

    /**
     * True (the default): an unknown phone number may log in with its OTP, and the login creates its user. False: the
     * info check answers 404 for an unknown number, and only a login that asks to register ("register": true, as the
     * app's sign-up screens send) creates a user.
     */
    public void setAutoRegister(boolean autoRegister) {
        this.autoRegister = autoRegister;
    }

    /** The lifetime of access tokens issued from now on. */
    public void setAccessTokenLifetimeSeconds(long seconds) {
        synchronized (accounts) {
            accounts.accessTokenLifetimeSeconds = seconds;
        }
    }

    /** Lets every access token issued so far run out, so that the app's next call gets 401 and refreshes. */
    public void expireAccessTokens() {
        accounts.expireAccessTokens();
    }

    /** Where the request log and the OTP messages go (System.out by default). */
    public void setOutput(PrintStream output) {
        out = output;
        synchronized (accounts) {
            accounts.out = output;
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        onStop.forEach(Runnable::run);
    }

    /** Starts the server and runs until killed. Arguments: [--port N] [--no-auto-register]. */
    public static void main(String[] args) throws Exception {
        int port = 0;
        boolean autoRegister = true;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) {
                port = Integer.parseInt(args[++i]);
            } else if (args[i].equals("--no-auto-register")) {
                autoRegister = false;
            } else {
                System.err.println("usage: ApiServer [--port N] [--no-auto-register]");
                System.exit(2);
            }
        }
        ApiServer server = start(port);
        server.setAutoRegister(autoRegister);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("API server stand-in listening on " + server.baseUrl());
        System.out.flush();
        new CountDownLatch(1).await();
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Routes

    private void defineRoutes() {
        // Login: countries of the number field, info check, OTP request (user check), login, token refresh.
        route("GET", "/v2/internationalization/countries/", this::countries);
        route("GET", "/v1/internationalization/states/", this::states);
        route("GET", "/v1/user/info_check/", this::infoCheck);
        route("POST", "/v3/user/user_check/", this::userCheck);
        route("POST", "/v2/user/user_check/", this::userCheck);
        route("POST", "/api/v3/user/user_check/", this::userCheck);
        route("POST", "/v1/user/login/", this::login);
        route("POST", "/v1/oauth2/token/", this::token);
        emailLogin = new EmailLogin(this);
        // The user and what the splash and the post-login steps fetch.
        route("GET", "/v2/user/me/", this::me);
        route("GET", "/v1/user/me/pinned_topology/", this::pinnedTopology);
        route("GET", "/v1/user/purchased_items/", this::purchasedItems);
        route("POST", "/v1/user/device/", this::registerDevice);
        route("POST", "/v1/user/update/", this::updateUser);
        route("GET", "/api/v1/constants/get_epoch/", request -> json(200, object("current_epoch", System.currentTimeMillis())));
        route("POST", "/v1/version/supported/", this::versionSupported);
        route("GET", "/v1/constants/", this::constants);
        // Goal selection (onboarding).
        route("GET", "/v1/topology/topology-onboarding/", this::topologyOnboarding);
        route("GET", "/v2/topology/popular_goals/", this::popularGoals);
        route("GET", "/api/feature-goals-map/([^/]+)", this::featureGoals);
        route("GET", "/api/goal-synonyms", request -> json(200, object("data", catalog.synonyms.deepCopy())));
        route("POST", "/v1/topology/users/multiple/pins/", this::pinGoals);
        route("POST", "/v1/user/me/viewed_goal/", this::viewedGoal);
        route("GET", "/v1/topology/users/([^/]+)/self/", this::topologySelf);
        // The home of a learner with a goal: its first tab's feed and what the home and its tabs ask for.
        route("GET", "/v1/uplus/subscription/feed/pre_subscription/", this::preSubscriptionFeed);
        route("GET", "/v1/user/me/access_control/", this::accessControl);
        route("GET", "/v2/subscriptions/user/profile/", this::subscriptionProfile);
        route("GET", "/api/v1/subscriptions/pending_method/status/", this::pendingMethodStatus);
        route("POST", "/api/v1/subscriptions/google_play/purchases/", this::googlePlayPurchases);
        route("GET", "/api/v1/user/sales_connect/", this::salesConnect);
        route("GET", "/v1/users/educator-levels-display-config/", request -> json(200, Catalog.withBase(catalog.educatorLevels, baseUrl)));
        // The flags and icons that the lists above point to.
        route("GET", "/v2/doubts/learner/ai/home/", this::aiDoubtsHome);
        route("POST", "/v2/doubts/learner/ai/solution/", this::aiDoubtSolution);
        Community.routes(this, Educators.routes(this));
        route("GET", "/static/(.+)", this::staticFile);
        Sessions.routes(this);
        Batches.routes(this);
        Feed.routes(this);
        OpenHouse.routes(this);
        Classes.routes(this);
        Lessons.routes(this);
        SelfStudy.routes(this);
        Plans.routes(this);
        TestSeries.routes(this);
        Practice.routes(this);
        Saved.routes(this);
        Settings.routes(this);
        Referrals.routes(this);
        Onboarding.routes(this);
        Doubts.routes(this);
        Planner.routes(this);
        Browse.routes(this);
        LiveMentorship.routes(this);
        OfflineCentres.routes(this);
        DeviceLimit.routes(this);
        FreeTrials.routes(this);
        SavedItems.routes(this);
        Progress.routes(this);
        FeatureActivation.routes(this);
        Gtp.routes(this);
        Icons.routes(this);
        AiMentor.routes(this);
        ClassRating.routes(this);
        Discover.routes(this);
        LearnerFeedback.routes(this);
        Compete.routes(this);
        CrashCourse.routes(this);
        Recorded.routes(this);
        Payments.routes(this);
        Enrolments.routes(this);
        GoalSetup.routes(this);
        Experiments.routes(this);
    }

    private JsonArray countriesJson() {
        return Catalog.withBase(catalog.countries, baseUrl).getAsJsonArray();
    }

    private Reply countries(Request request) {
        return json(200, countriesJson());
    }

    /** GET v1/internationalization/states/?country_code=IN: the states of a country, for the sign-up's state field. */
    private Reply states(Request request) {
        String countryCode = request.query.get("country_code");
        if (countryCode == null || countryCode.isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "country_code is required", null);
        JsonArray states = catalog.states(countryCode);
        if (states == null) throw new ApiError(400, "UNSUPPORTED_COUNTRY", "No country " + countryCode, null);
        return json(200, states);
    }

    /** GET v1/user/info_check/?phone=&country_code=&email=: is there an account with this phone number (or email)? */
    private Reply infoCheck(Request request) {
        String phone = request.query.get("phone");
        String email = request.query.get("email");
        if (phone != null && !phone.isEmpty()) {
            String countryCode = request.query.get("country_code");
            boolean exists;
            if (countryCode != null && !countryCode.isEmpty()) {
                PhoneNumber number = phoneNumber(countryCode, phone);
                exists = accounts.user(number.full) != null;
            } else {
                String digits = digitsOf(phone);
                if (digits.length() < 5 || digits.length() > 15) throw invalidPhone();
                exists = accounts.anyUserWithPhone(digits);
            }
            if (exists) return json(200, success("An account exists with this phone number", "USER_EXISTS"));
            if (autoRegister) return json(200, success("A new account will be made for this phone number", "NEW_USER"));
            throw new ApiError(404, "USER_NOT_FOUND", "No account exists with this phone number", null);
        }
        if (email != null && !email.isEmpty()) {
            if (accounts.anyUserWithEmail(email)) return json(200, success("An account exists with this email", "USER_EXISTS"));
            throw new ApiError(404, "USER_NOT_FOUND", "No account exists with this email", null);
        }
        throw new ApiError(400, "MISSING_FIELDS", "Enter a phone number or an email", null);
    }

    /** POST v3/v2 user/user_check/: whether the number has an account, and with send_otp a new OTP to it. */
    private Reply userCheck(Request request) {
        JsonObject body = request.jsonBody();
        String phone = string(body, "phone");
        if (phone == null || phone.isEmpty()) {
            if (string(body, "email") != null) return emailLogin.userCheck(body);
            throw new ApiError(400, "MISSING_FIELDS", "Enter a phone number", null);
        }
        PhoneNumber number = phoneNumber(string(body, "country_code"), phone);
        Accounts.User user = accounts.user(number.full);
        boolean sendOtp = body.has("send_otp") && body.get("send_otp").getAsBoolean();
        String message = "";
        if (sendOtp) {
            boolean voiceCall = body.has("otp_type") && !body.get("otp_type").isJsonNull() && body.get("otp_type").getAsInt() == 2;
            accounts.issueOtp(number.full, voiceCall);
            message = (voiceCall ? "You will get a call with the OTP on " : "OTP sent to ") + number.full;
        }
        JsonObject response = new JsonObject();
        response.addProperty("is_registered", user != null);
        response.addProperty("is_phone_verified", user != null);
        response.addProperty("is_email_verified", false);
        response.addProperty("has_state", user != null && user.state != null);
        response.addProperty("login_method", "mobile_otp");
        response.addProperty("phone", number.national);
        response.addProperty("message", message);
        response.addProperty("has_name", user != null && !user.firstName.isEmpty());
        response.addProperty("has_email", user != null && user.email != null);
        JsonArray backends = new JsonArray();
        backends.add("phone");
        response.add("auth_backends", backends);
        response.addProperty("has_password_set", false);
        return json(200, response);
    }

    /** POST v1/user/login/: logs in (or registers) a phone number with its OTP and opens a session. */
    private Reply login(Request request) {
        JsonObject body = request.jsonBody();
        String backend = string(body, "backend");
        if (!"phone".equals(backend)) return emailLogin.login(body);
        String phone = string(body, "phone");
        if (phone == null || phone.isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "Enter a phone number", null);
        PhoneNumber number = phoneNumber(string(body, "country_code"), phone);
        // The OTP screens send it as "otp"; the older login screens send it in "password".
        String otp = string(body, "otp");
        if (otp == null || otp.isEmpty()) otp = string(body, "password");
        if (otp == null || otp.isEmpty()) throw new ApiError(400, "OTP_REQUIRED", "Enter the OTP", null);
        boolean register = body.has("register") && body.get("register").getAsBoolean();
        Accounts.User user = accounts.user(number.full);
        boolean wasRegistered = user != null;
        if (user == null && !register && !autoRegister) {
            throw new ApiError(404, "USER_NOT_FOUND", "This phone number is not registered, create a new account", null);
        }
        if (user == null) checkAgeGroup(number.country, string(body, "country_age_group_uid"));
        Accounts.OtpCheck check = accounts.checkOtp(number.full, otp);
        if (!check.ok) {
            switch (check.failure) {
                case "none":
                    throw new ApiError(400, "OTP_NOT_REQUESTED", "Request an OTP for this number first", null);
                case "expired":
                    throw new ApiError(400, "OTP_EXPIRED", "This OTP has expired, request a new one", null);
                case "exhausted":
                    throw new ApiError(400, "OTP_ATTEMPTS_EXCEEDED", "Too many wrong attempts, request a new OTP", null);
                default:
                    throw new ApiError(400, "INVALID_OTP", "The OTP you entered is incorrect",
                            "Check the OTP sent to " + number.full + " and try again");
            }
        }
        if (user == null) {
            user = accounts.createUser(number.country.get("code").getAsString(), number.country.get("phone_code").getAsString(), number.national);
            synchronized (accounts) {
                String firstName = string(body, "first_name");
                String lastName = string(body, "last_name");
                String name = string(body, "name");
                if ((firstName == null || firstName.isEmpty()) && name != null && !name.trim().isEmpty()) {
                    String[] parts = name.trim().split("\\s+", 2);
                    firstName = parts[0];
                    lastName = parts.length > 1 ? parts[1] : "";
                }
                user.firstName = firstName == null ? "" : firstName;
                user.lastName = lastName == null ? "" : lastName;
                String email = string(body, "email");
                if (email != null && !email.isEmpty()) user.email = email;
                String state = string(body, "state");
                if (state != null && !state.isEmpty()) user.state = state;
            }
        }
        Accounts.Session session = accounts.openSession(user);
        session.deviceId = request.headers.getFirst("Device-Id");
        JsonObject response = new JsonObject();
        response.addProperty("access_token", session.accessToken);
        response.addProperty("refresh_token", session.refreshToken);
        response.addProperty("expires_in", accounts.accessTokenLifetimeSeconds);
        response.addProperty("is_registered", wasRegistered);
        response.addProperty("credits", 0);
        return json(200, response);
    }

    /** A new account needs an age group of its country that allows one, when the sign-up screen sent one. */
    private static void checkAgeGroup(JsonObject country, String ageGroupUid) {
        if (ageGroupUid == null || ageGroupUid.isEmpty() || !country.has("age_groups")) return;
        for (JsonElement element : country.getAsJsonArray("age_groups")) {
            JsonObject ageGroup = element.getAsJsonObject();
            if (!ageGroup.get("id").getAsString().equals(ageGroupUid)) continue;
            if (ageGroup.get("is_account_creation_allowed").getAsBoolean()) return;
            throw new ApiError(403, "ACCOUNT_CREATION_NOT_ALLOWED", "An account can't be made for this age group", null);
        }
        throw new ApiError(400, "INVALID_AGE_GROUP", "Choose your age group", null);
    }

    /** POST v1/oauth2/token/ (form): grant_type=refresh_token trades the refresh token for a new pair. */
    private Reply token(Request request) {
        Map<String, String> form = request.formBody();
        if (!"refresh_token".equals(form.get("grant_type"))) {
            throw new ApiError(400, "unsupported_grant_type", "Only grant_type=refresh_token is supported", null);
        }
        Accounts.Session session = accounts.refresh(form.get("refresh_token"));
        if (session == null) throw new ApiError(400, "invalid_grant", "The refresh token is not valid", null);
        JsonObject response = new JsonObject();
        response.addProperty("access_token", session.accessToken);
        response.addProperty("expires_in", accounts.accessTokenLifetimeSeconds);
        response.addProperty("refresh_token", session.refreshToken);
        return json(200, response);
    }

    private Reply me(Request request) {
        Accounts.User user = request.requireUser();
        synchronized (accounts) {
            JsonObject me = privateUser(user);
            Accounts.Session session = accounts.sessionOf(request.bearerToken());
            if (session != null) me.addProperty("stargate_jwt_token", accounts.stargateTokenOf(session));
            return json(200, me);
        }
    }

    /** The user as the app's PrivateUser reads it. */
    private JsonObject privateUser(Accounts.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", user.id);
        json.addProperty("uid", user.uid);
        json.addProperty("username", user.username);
        json.addProperty("first_name", user.firstName);
        json.addProperty("last_name", user.lastName);
        json.addProperty("email", user.email == null ? "" : user.email);
        if (user.bio != null) json.addProperty("bio", user.bio);
        json.addProperty("phone", user.phone);
        json.addProperty("is_phone_verified", true);
        json.addProperty("is_email_verified", user.emailVerified);
        json.addProperty("credits", 0);
        json.addProperty("is_password_set", user.password != null);
        json.addProperty("jwt_token", accounts.jwtOf(user));
        JsonArray steps = new JsonArray();
        JsonObject followGoal = new JsonObject();
        followGoal.addProperty("name", "FOLLOW_GOAL");
        followGoal.addProperty("text", "Choose your goal");
        followGoal.addProperty("completed", user.followGoalDone());
        steps.add(followGoal);
        json.add("boarding_steps_v3", steps);
        json.addProperty("is_anonymous", false);
        if (user.state != null) json.addProperty("state", user.state);
        json.addProperty("date_joined", user.joinedAtMillis);
        json.add("checklist", new JsonArray());
        json.add("latest_user_subscriptions_type_wise", Planner.typeWise(this, user));
        json.getAsJsonArray("latest_user_subscriptions_type_wise").addAll(FreeTrials.typeWise(this, user));
        json.add("user_subscription_timeline", new JsonArray());
        JsonObject country = catalog.country(user.countryIso);
        if (country != null) json.add("country", Catalog.withBase(country, baseUrl));
        json.addProperty("is_profile_filled", !user.firstName.isEmpty());
        json.addProperty("is_plus_enrolled", Planner.plusEnrolled(this, user));
        json.add("platform_unlock", Doubts.platformUnlock(this, user));
        return json;
    }

    /** GET v1/user/me/pinned_topology/: the goals the user follows, as TopologyNodes. */
    private Reply pinnedTopology(Request request) {
        Accounts.User user = request.requireUser();
        JsonArray goals = new JsonArray();
        synchronized (accounts) {
            for (String uid : user.pinnedGoals) goals.add(userTopologyNode(uid, user));
        }
        return json(200, goals);
    }

    private JsonObject userTopologyNode(String uid, Accounts.User user) {
        JsonObject node = catalog.topologyNode(uid);
        boolean pinned = user != null && user.pinnedGoals.contains(uid);
        node.addProperty("is_pinned", pinned);
        node.addProperty("user_onboarding_status", onboardingStatus(uid, user));
        GoalSetup.addEnrolledStatus(this, node, uid, user);
        return Catalog.withBase(node, baseUrl).getAsJsonObject();
    }

    private int onboardingStatus(String uid, Accounts.User user) {
        if (user == null) return 1;
        return user.goalOnboardingStatus.getOrDefault(uid, 1);
    }

    /** GET v1/user/purchased_items/: the user's subscriptions: none can be bought here, only those that a test granted (Planner), and free trials (FreeTrials). */
    private Reply purchasedItems(Request request) {
        JsonArray items = Planner.purchasedItems(this, request.requireUser());
        items.addAll(FreeTrials.purchasedItems(this, request.requireUser()));
        return json(200, object("user_subscriptions", items));
    }

    /** POST v1/user/device/: keeps the device (its id, push token, platform, app version), for the caller if signed in. */
    private Reply registerDevice(Request request) {
        Accounts.User user = request.optionalUser();
        JsonObject body = request.jsonBody();
        String deviceId = string(body, "device_id");
        if (deviceId == null || deviceId.isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "device_id is required", null);
        accounts.registerDevice(deviceId, body.deepCopy(), user);
        return json(200, body);
    }

    /** POST v1/version/supported/: whether the app's version (body: platform, version) is supported or has an update. */
    private Reply versionSupported(Request request) {
        JsonObject body = request.jsonBody();
        if (!body.has("version")) throw new ApiError(400, "MISSING_FIELDS", "version is required", null);
        long version = body.get("version").getAsLong();
        JsonObject response = new JsonObject();
        response.addProperty("supported", version >= catalog.configLong("min_supported_version"));
        response.addProperty("update_available", version < catalog.configLong("latest_version"));
        response.addProperty("text", version < catalog.configLong("min_supported_version")
                ? "This version of the app is no longer supported, please update"
                : version < catalog.configLong("latest_version") ? "A new version of the app is available" : "");
        return json(200, response);
    }

    /** GET v1/constants/?platform=5&platform_type=app: the app constants (feature switches, intervals) of a platform. */
    private Reply constants(Request request) {
        String platform = request.query.get("platform");
        if (platform != null && !platform.matches("[0-9]+")) throw new ApiError(400, "INVALID_PLATFORM", "platform must be a number", null);
        return json(200, catalog.constants(platform));
    }

    /** GET v1/topology/topology-onboarding/: the goal tree of the goal selection screen, with the user's status. */
    private Reply topologyOnboarding(Request request) {
        Accounts.User user = request.optionalUser();
        boolean includePlatformGoals = !"false".equals(request.query.get("include_platform_goals"));
        JsonArray tree;
        synchronized (accounts) {
            tree = onboardingNodes(catalog.goalTree, user, includePlatformGoals);
        }
        return json(200, object("results", Catalog.withBase(tree, baseUrl)));
    }

    private JsonArray onboardingNodes(JsonArray nodes, Accounts.User user, boolean includePlatformGoals) {
        JsonArray result = new JsonArray();
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject().deepCopy();
            String uid = node.get("uid").getAsString();
            if (catalog.isFollowable(uid)) {
                if (!includePlatformGoals && node.has("is_platform_goal") && node.get("is_platform_goal").getAsBoolean()) continue;
                node.addProperty("user_onboarding_status", onboardingStatus(uid, user));
            } else {
                JsonArray children = onboardingNodes(node.getAsJsonArray("children"), user, includePlatformGoals);
                if (children.isEmpty()) continue;
                node.add("children", children);
            }
            result.add(node);
        }
        return result;
    }

    /** GET v2/topology/popular_goals/: the popular goals of the data files, as GoalOnBoarding leaves. */
    private Reply popularGoals(Request request) {
        Accounts.User user = request.optionalUser();
        JsonArray goals = new JsonArray();
        synchronized (accounts) {
            for (String uid : catalog.popularGoals) {
                JsonObject goal = catalog.goal(uid).deepCopy();
                goal.addProperty("user_onboarding_status", onboardingStatus(uid, user));
                goals.add(goal);
            }
        }
        return json(200, Catalog.withBase(goals, baseUrl));
    }

    /** GET api/feature-goals-map/{id} (cms): the goal uids for which a feature is on. */
    private Reply featureGoals(Request request) {
        String id = request.pathGroup(1);
        if (!catalog.featureGoals.has(id)) throw new ApiError(404, "NOT_FOUND", "No goal list named " + id, null);
        return json(200, catalog.featureGoals.get(id).deepCopy());
    }

    /** POST v1/topology/users/multiple/pins/ {"uids": [...]}: the user follows these goals (onboarding done for them). */
    private Reply pinGoals(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        if (!body.has("uids") || !body.get("uids").isJsonArray() || body.getAsJsonArray("uids").isEmpty()) {
            throw new ApiError(400, "MISSING_FIELDS", "uids is required", null);
        }
        List<String> uids = new ArrayList<>();
        for (JsonElement uid : body.getAsJsonArray("uids")) {
            if (!catalog.isFollowable(uid.getAsString())) throw new ApiError(400, "INVALID_GOAL", "No goal " + uid.getAsString(), null);
            uids.add(uid.getAsString());
        }
        JsonArray pinned = new JsonArray();
        synchronized (accounts) {
            for (String uid : uids) {
                user.pinnedGoals.add(uid);
                user.goalOnboardingStatus.put(uid, 10);
            }
            for (String uid : user.pinnedGoals) pinned.add(uid);
        }
        out.println("[api] user " + user.uid + " follows " + uids);
        return json(200, object("uids", pinned));
    }

    /**
     * POST v1/user/update/?v=2 {"first_name", "last_name", "username", "bio"}: the profile fields the learner edits. The
     * name changes once; a username must be free.
     */
    private Reply updateUser(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String firstName = string(body, "first_name");
        String lastName = string(body, "last_name");
        String username = string(body, "username");
        String bio = string(body, "bio");
        synchronized (accounts) {
            if (firstName != null) {
                if (user.nameChanged) throw new ApiError(400, "NAME_UPDATE_LIMIT", "Name can be updated only once", null);
                user.firstName = firstName;
                user.lastName = lastName == null ? "" : lastName;
                user.nameChanged = true;
            }
            if (username != null && !username.equalsIgnoreCase(user.username)) {
                if (accounts.anyUserWithUsername(username)) throw new ApiError(400, "USERNAME_TAKEN", "This username is taken", null);
                user.username = username;
            }
            if (bio != null) user.bio = bio;
        }
        out.println("[api] user " + user.uid + " updated " + body.keySet());
        return json(200, object("success", "true"));
    }

    /** POST v1/user/me/viewed_goal/ {"goal_uid", "type"}: the goal the user looked at last. */
    private Reply viewedGoal(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String uid = string(body, "goal_uid");
        if (catalog.goal(uid) == null) throw new ApiError(400, "INVALID_GOAL", "No goal " + uid, null);
        synchronized (accounts) {
            user.lastViewedGoal = uid;
        }
        return json(200, body);
    }

    /** GET v1/topology/users/{uid}/self/?v=2: one goal as a TopologyNode, with the caller's status for it. */
    private Reply topologySelf(Request request) {
        Accounts.User user = request.optionalUser();
        String uid = request.pathGroup(1);
        if (catalog.goal(uid) == null) throw new ApiError(404, "NOT_FOUND", "No goal " + uid, null);
        synchronized (accounts) {
            return json(200, userTopologyNode(uid, user));
        }
    }

    /** GET v2/doubts/learner/ai/home/?goal_uid: the AI doubts asked today and whether the daily limit is reached. */
    private Reply aiDoubtsHome(Request request) {
        Accounts.User user = request.requireUser();
        goalParameter(request);
        synchronized (accounts) {
            return json(200, aiDoubtsState(user.aiDoubtsByDay.getOrDefault(java.time.LocalDate.now().toString(), 0)));
        }
    }

    /**
     * POST v2/doubts/learner/ai/solution/ {"goal_uid", "attachments": [{"content_type", "content"}], "flow_type",
     * "history"}: counts the day's doubt and answers it, until the daily limit of the config. The AI tutor behind it is
     * not rebuilt here: the stand-in's solution names the doubt's number, the goal, the question it received and the
     * earlier turns sent with it.
     */
    private Reply aiDoubtSolution(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        JsonObject goal = catalog.goal(string(body, "goal_uid"));
        if (goal == null) throw new ApiError(400, "INVALID_GOAL", "No goal " + string(body, "goal_uid"), null);
        JsonArray attachments = body.has("attachments") && body.get("attachments").isJsonArray() ? body.getAsJsonArray("attachments") : new JsonArray();
        if (attachments.isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "attachments is required", null);
        JsonObject question = attachments.get(0).getAsJsonObject();
        int history = body.has("history") && body.get("history").isJsonArray() ? body.getAsJsonArray("history").size() : 0;
        String today = java.time.LocalDate.now().toString();
        synchronized (accounts) {
            int asked = user.aiDoubtsByDay.getOrDefault(today, 0);
            if (asked >= catalog.configLong("ai_doubts_daily_limit")) return json(200, aiDoubtsState(asked));
            user.aiDoubtsByDay.put(today, ++asked);
            JsonObject response = aiDoubtsState(asked);
            JsonObject solution = new JsonObject();
            solution.addProperty("content_type", "text");
            solution.addProperty("content", "Doubt " + asked + " of the day in " + goal.get("name").getAsString() + ": \""
                    + string(question, "content") + "\"" + (history > 0 ? ", after " + history + " earlier turns" : ""));
            JsonArray solutions = new JsonArray();
            solutions.add(solution);
            response.add("solution", solutions);
            Doubts.askedOfAi(this, user, goal.get("uid").getAsString(), string(question, "content"), string(solution, "content"));
            return json(200, response);
        }
    }

    private JsonObject aiDoubtsState(int asked) {
        boolean exceeded = asked >= catalog.configLong("ai_doubts_daily_limit");
        JsonObject state = new JsonObject();
        state.addProperty("daily_limit_exceeded", exceeded);
        state.addProperty("doubt_number", asked);
        if (exceeded) {
            JsonObject cta = object("text", catalog.config.get("ai_doubts_limit_text").getAsString());
            cta.addProperty("cta_text", catalog.config.get("ai_doubts_limit_cta").getAsString());
            state.add("sub_cta_details", cta);
        }
        return state;
    }

    /** A goal_uid query parameter that names a goal of the data files; 404 otherwise. */
    private String goalParameter(Request request) {
        String uid = request.query.get("goal_uid");
        if (uid == null || uid.isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        if (catalog.goal(uid) == null) throw new ApiError(404, "NOT_FOUND", "No goal " + uid, null);
        return uid;
    }

    /**
     * GET v1/uplus/subscription/feed/pre_subscription/?goal_uid&limit&offset: a page of the goal's home feed (the
     * blocks of the data files' "feeds" for the goal), as the app's PreSubscriptionData reads it.
     */
    private Reply preSubscriptionFeed(Request request) {
        request.requireUser();
        String uid = goalParameter(request);
        int limit = intParameter(request, "limit", 10);
        int offset = intParameter(request, "offset", 0);
        JsonArray blocks = catalog.feeds.has(uid) ? catalog.feeds.getAsJsonArray(uid) : new JsonArray();
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(blocks.size(), offset + limit); i++) page.add(blocks.get(i).deepCopy());
        Feed.forLearner(this, request.requireUser(), page);
        JsonObject response = new JsonObject();
        response.addProperty("count", blocks.size());
        String path = request.path.startsWith("/") ? request.path.substring(1) : request.path;
        String next = offset + limit < blocks.size() ? baseUrl + path + "?goal_uid=" + uid + "&limit=" + limit + "&offset=" + (offset + limit) : null;
        String previous = offset > 0 ? baseUrl + path + "?goal_uid=" + uid + "&limit=" + limit + "&offset=" + Math.max(0, offset - limit) : null;
        response.add("next", next == null ? null : new com.google.gson.JsonPrimitive(next));
        response.add("previous", previous == null ? null : new com.google.gson.JsonPrimitive(previous));
        response.add("results", Catalog.withBase(page, baseUrl));
        return new Reply(200, "application/json; charset=utf-8", GSON_WITH_NULLS.toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    private static int intParameter(Request request, String name, int fallback) {
        String value = request.query.get(name);
        if (value == null || value.isEmpty()) return fallback;
        if (!value.matches("[0-9]+")) throw new ApiError(400, "INVALID_PARAMETER", name + " must be a number", null);
        return Integer.parseInt(value);
    }

    /** GET v1/user/me/access_control/?goal_uid: the user's roles (a learner: none) and onboarding status for the goal. */
    private Reply accessControl(Request request) {
        Accounts.User user = request.requireUser();
        String uid = goalParameter(request);
        JsonObject access = new JsonObject();
        for (String role : List.of("is_external_content_uploader", "is_content_operator", "is_evaluator", "is_reviewer",
                "doubt_external_reviewer", "is_question_recording_allowed", "is_team_viewer_enabled")) {
            access.addProperty(role, false);
        }
        JsonObject editAllowed = new JsonObject();
        synchronized (accounts) {
            access.addProperty("user_onboarding_status", onboardingStatus(uid, user));
            editAllowed.addProperty("name", !user.nameChanged);
        }
        access.addProperty("iconic_onboarding_status", LiveMentorship.iconicOnboardingStatus(this, user, uid));
        editAllowed.addProperty("profile_picture", true);
        editAllowed.addProperty("phone_number", true);
        access.add("pii_edit_allowed", editAllowed);
        // Nothing is bought or paid in parts here, so there is no payment to check.
        access.addProperty("check_cash_payment_status", false);
        access.addProperty("check_part_payment_status", false);
        return json(200, access);
    }

    /**
     * GET v2/subscriptions/user/profile/?goal_uid: the user's checkout settings for the goal (config.json; the goal's own
     * show_store_tab over it).
     */
    private Reply subscriptionProfile(Request request) {
        request.requireUser();
        JsonObject goal = catalog.goal(goalParameter(request));
        JsonObject profile = new JsonObject();
        profile.addProperty("CHECKOUT_MWEB_REDIRECTION", catalog.configLong("checkout_mweb_redirection"));
        profile.add("show_store_tab", goal.has("show_store_tab") ? goal.get("show_store_tab") : catalog.config.get("show_store_tab"));
        return json(200, profile);
    }

    /**
     * GET api/v1/subscriptions/pending_method/status/?goal_uid: the learner's payment of the goal still to finish (in
     * parts, or in cash at a centre). Nothing is bought or paid here, so the learner has none: no type.
     */
    private Reply pendingMethodStatus(Request request) {
        request.requireUser();
        return json(200, object("goal_uid", goalParameter(request)));
    }

    /**
     * POST api/v1/subscriptions/google_play/purchases/ {"purchases": [{"purchase_token", "product_uid"}]}: the app's
     * pending Play purchases, for the server to verify and grant. This stand-in sold nothing through Play, so no token
     * is one of its purchases: an empty list is fine, any purchase is refused and nothing is granted.
     */
    private Reply googlePlayPurchases(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        if (!body.has("purchases") || !body.get("purchases").isJsonArray()) throw new ApiError(400, "MISSING_FIELDS", "purchases is required", null);
        JsonArray purchases = body.getAsJsonArray("purchases");
        if (!purchases.isEmpty()) {
            out.println("[api] user " + user.uid + ": no Play purchase is known here, refused " + purchases);
            throw new ApiError(400, "INVALID_PURCHASE", "No Google Play purchase with this token", null);
        }
        return json(200, object("purchases", new JsonArray()));
    }

    /**
     * GET api/v1/user/sales_connect/?goal_uid: the state of the user's call-back request for the goal (none asked: 0);
     * for a goal with the talk-to block on (Feed.java's), the TTU feature with its questions, to be shown; for a goal whose
     * instant connect is on while a counsellor is free, SALES_LMP (LiveMentorship.java's).
     */
    private Reply salesConnect(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject instant = LiveMentorship.salesLmp(this, goalParameter(request));
        if (instant != null) return json(200, instant);
        JsonArray questions = Feed.talkToQuestions(this, goalParameter(request));
        JsonObject status = new JsonObject();
        status.addProperty("state", 0);
        status.addProperty("is_repeat_user", false);
        status.addProperty("is_goal_enabled", questions != null);
        if (questions != null) {
            status.add("questions", questions);
        } else {
            status.addProperty("country_code", "+" + user.dialCode);
            status.addProperty("phone_number", user.phone);
        }
        JsonObject response = new JsonObject();
        response.addProperty("feature_name", questions != null ? "TTU" : "sales_connect");
        response.add("data", status);
        return json(200, response);
    }

    private Reply staticFile(Request request) {
        String name = request.pathGroup(1);
        byte[] bytes = catalog.staticFile(name);
        if (bytes == null) throw new ApiError(404, "NOT_FOUND", "No file " + name, null);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".json") ? "application/json" : "application/octet-stream";
        return new Reply(200, type, bytes);
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Phone numbers

    static final class PhoneNumber {
        JsonObject country;
        String national;
        String full;
    }

    /** A number from a country code (ISO "IN" or dial code "91") and the national number, checked as the app checks it. */
    PhoneNumber phoneNumber(String countryCode, String phone) {
        if (countryCode == null || countryCode.isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "country_code is required", null);
        JsonObject country = catalog.country(countryCode);
        if (country == null) throw new ApiError(400, "UNSUPPORTED_COUNTRY", "Phone numbers of " + countryCode + " are not supported", null);
        String digits = digitsOf(phone);
        boolean india = country.get("code").getAsString().equals("IN");
        if (india ? digits.length() != 10 : digits.length() < 5 || digits.length() > 15) throw invalidPhone();
        PhoneNumber number = new PhoneNumber();
        number.country = country;
        number.national = digits;
        number.full = "+" + country.get("phone_code").getAsString() + digits;
        return number;
    }

    private static String digitsOf(String phone) {
        String stripped = phone.replaceAll("[\\s-]", "");
        if (!stripped.matches("[0-9]+")) throw invalidPhone();
        return stripped;
    }

    private static ApiError invalidPhone() {
        return new ApiError(400, "INVALID_PHONE", "Enter a valid phone number", null);
    }

    // ----------------------------------------------------------------------------------------------------------------
    // HTTP plumbing

    interface Handler {
        Reply handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    /** Paths match with or without their trailing slash. */
    void route(String method, String path, Handler handler) {
        String pattern = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        routes.add(new Route(method, Pattern.compile(pattern + "/?"), handler));
    }

    /** An error answer in the shape of the app's ErrorResponse (error_code, message, detail). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body = new JsonObject();

        ApiError(int status, String code, String message, String detail) {
            super(message);
            this.status = status;
            body.addProperty("error_code", code);
            body.addProperty("message", message);
            if (detail != null) body.addProperty("detail", detail);
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final String authorization;
        final com.sun.net.httpserver.Headers headers;
        final byte[] body;
        Matcher match;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            query = parseForm(exchange.getRequestURI().getRawQuery());
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            headers = exchange.getRequestHeaders();
            body = exchange.getRequestBody().readAllBytes();
        }

        String pathGroup(int group) {
            return URLDecoder.decode(match.group(group), StandardCharsets.UTF_8);
        }

        JsonObject jsonBody() {
            try {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!element.isJsonObject()) throw new ApiError(400, "INVALID_BODY", "The body must be a JSON object", null);
                return element.getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new ApiError(400, "INVALID_BODY", "The body is not valid JSON", null);
            }
        }

        Map<String, String> formBody() {
            return parseForm(new String(body, StandardCharsets.UTF_8));
        }

        private String bearerToken() {
            if (authorization == null || !authorization.startsWith("Bearer ")) return null;
            return authorization.substring("Bearer ".length()).trim();
        }

        /** The signed-in user; 401 (which makes the app refresh its token) when the token is missing, unknown or expired. */
        Accounts.User requireUser() {
            String token = bearerToken();
            if (token == null) throw new ApiError(401, "not_authenticated", "Authentication credentials were not provided", null);
            Accounts.Session session = accounts.sessionOf(token);
            if (session == null && accounts.userOfJwt(token) != null) return accounts.userOfJwt(token);
            if (session == null) {
                if (accounts.isExpired(token)) throw new ApiError(401, "token_expired", "The access token has expired", null);
                throw new ApiError(401, "invalid_token", "The access token is not valid", null);
            }
            return session.user;
        }

        /** The signed-in user, null for a call without a token; a token that is sent must be valid. */
        Accounts.User optionalUser() {
            return bearerToken() == null ? null : requireUser();
        }
    }

    /** The same answers on another listener of the server's (DeviceLimit's TLS host). */
    void handleTls(HttpExchange exchange) throws IOException { handle(exchange); }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        String line = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        try {
            Request request = new Request(exchange);
            reply = dispatch(request);
        } catch (ApiError error) {
            reply = json(error.status, error.body);
        } catch (RuntimeException error) {
            error.printStackTrace(out);
            reply = json(500, new ApiError(500, "SERVER_ERROR", "Something went wrong on the server", String.valueOf(error)).body);
        }
        out.println("[api] " + line + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream body = exchange.getResponseBody()) {
            if (!head) body.write(reply.body);
        }
    }

    private Reply dispatch(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(request.path);
            if (!matcher.matches()) continue;
            pathKnown = true;
            boolean headOfGet = request.method.equals("HEAD") && route.method.equals("GET");
            if (!route.method.equals(request.method) && !headOfGet) continue;
            request.match = matcher;
            return route.handler.handle(request);
        }
        if (pathKnown) throw new ApiError(405, "METHOD_NOT_ALLOWED", request.method + " is not allowed on " + request.path, null);
        throw new ApiError(404, "NOT_FOUND", "The API server stand-in has no endpoint " + request.method + " " + request.path, null);
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Small JSON helpers

    static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        if (value instanceof JsonElement) {
            object.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            object.addProperty(key, (Number) value);
        } else {
            object.addProperty(key, String.valueOf(value));
        }
        return object;
    }

    static JsonObject success(String message, String code) {
        JsonObject object = new JsonObject();
        object.addProperty("message", message);
        object.addProperty("success_code", code);
        return object;
    }
}
