/*
 * Stand-in of the app's API server, for the tests and the start command. This part keeps the learners: the users it
 * creates by phone number, the one-time passwords it issues (handed out on its output, as an SMS gateway would), the
 * sessions with their access and refresh tokens, the registered devices, and what each user chose (goals). All of it
 * lives in memory for the life of the server.
 */
package apiserver;

import com.google.gson.JsonObject;

import java.io.PrintStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Users, OTPs, sessions and devices; every method is synchronized on this object. */
final class Accounts {

    static final int OTP_LENGTH = 6;
    /** Wrong entries after which an OTP is spent and a new one must be asked for. */
    static final int OTP_MAX_ATTEMPTS = 5;

    static final class User {
        int id;
        String uid;
        String username;
        String firstName = "";
        String lastName = "";
        String email;
        boolean emailVerified;
        String password;
        String countryIso;
        String dialCode;
        /** The national number, digits only. */
        String phone;
        String state;
        long joinedAtMillis;
        /** Goals followed (pinned), in the order they were followed. */
        final Set<String> pinnedGoals = new LinkedHashSet<>();
        /** Onboarding status per goal (GoalOnBoarding.NEW 1, INCOMPLETE 5, COMPLETE 10). */
        final Map<String, Integer> goalOnboardingStatus = new HashMap<>();
        String lastViewedGoal;
        String bio;
        /** The name may be changed once (the app asks the learner to confirm an "update only once" change). */
        boolean nameChanged;
        /** The screens that the learner has been through (v1/users/visit_screen/{screen}/), e.g. a feature's onboarding. */
        final Set<String> visitedScreens = new HashSet<>();
        /** AI doubts asked per day (ISO date). */
        final Map<String, Integer> aiDoubtsByDay = new HashMap<>();

        String fullNumber() {
            return "+" + dialCode + phone;
        }

        boolean followGoalDone() {
            return !pinnedGoals.isEmpty();
        }
    }

    static final class Otp {
        final String code;
        final long expiresAtMillis;
        int wrongAttempts;

        Otp(String code, long expiresAtMillis) {
            this.code = code;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    static final class Session {
        final User user;
        String accessToken;
        String refreshToken;
        long accessExpiresAtMillis;
        /** The device it was opened on (the login's Device-Id header), or null. */
        String deviceId;
        /** Its token for the stargate socket (user/me's stargate_jwt_token), once asked for. */
        String stargateToken;

        Session(User user) {
            this.user = user;
        }
    }

    /** The outcome of checking an OTP: ok, or why not ("none", "expired", "exhausted", "wrong"). */
    static final class OtpCheck {
        final boolean ok;
        final String failure;

        OtpCheck(boolean ok, String failure) {
            this.ok = ok;
            this.failure = failure;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByNumber = new LinkedHashMap<>();
    private final Map<String, Otp> pendingOtps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final Map<String, Session> sessionsByAccess = new HashMap<>();
    private final Map<String, Session> sessionsByRefresh = new HashMap<>();
    private final Map<String, Session> sessionsByStargate = new HashMap<>();
    private final Map<String, User> usersByJwt = new HashMap<>();
    private final Map<String, String> jwtByUser = new HashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, String> deviceOwners = new HashMap<>();
    private int nextUserId = 1001;
    long accessTokenLifetimeSeconds;
    long otpLifetimeSeconds;
    PrintStream out = System.out;

    Accounts(long accessTokenLifetimeSeconds, long otpLifetimeSeconds) {
        this.accessTokenLifetimeSeconds = accessTokenLifetimeSeconds;
        this.otpLifetimeSeconds = otpLifetimeSeconds;
    }

    synchronized User user(String fullNumber) {
        return usersByNumber.get(fullNumber);
    }

    /** Users with this national number in any country (the app's info check may send no country). */
    synchronized boolean anyUserWithPhone(String phone) {
        for (User user : usersByNumber.values()) {
            if (user.phone.equals(phone)) return true;
        }
        return false;
    }

    synchronized boolean anyUserWithEmail(String email) {
        for (User user : usersByNumber.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) return true;
        }
        return false;
    }

    synchronized User userWithEmail(String email) {
        for (User user : usersByNumber.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    synchronized User userWithUsername(String username) {
        for (User user : usersByNumber.values()) {
            if (user.username.equalsIgnoreCase(username)) return user;
        }
        return null;
    }

    /** Every user, in the order they signed up. */
    synchronized java.util.List<User> users() {
        return new java.util.ArrayList<>(usersByNumber.values());
    }

    synchronized boolean anyUserWithUsername(String username) {
        for (User user : usersByNumber.values()) {
            if (user.username.equalsIgnoreCase(username)) return true;
        }
        return false;
    }

    synchronized User createUser(String countryIso, String dialCode, String phone) {
        User user = new User();
        user.id = nextUserId++;
        user.uid = randomString("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", 10);
        user.username = "learner" + user.id;
        user.countryIso = countryIso;
        user.dialCode = dialCode;
        user.phone = phone;
        user.joinedAtMillis = System.currentTimeMillis();
        usersByNumber.put(user.fullNumber(), user);
        out.println("[api] new user " + user.uid + " for " + user.fullNumber());
        return user;
    }

    /** Moves the user to another number (a verified change of phone). */
    synchronized void changeNumber(User user, String countryIso, String dialCode, String phone) {
        usersByNumber.remove(user.fullNumber());
        user.countryIso = countryIso;
        user.dialCode = dialCode;
        user.phone = phone;
        usersByNumber.put(user.fullNumber(), user);
    }

    /**
     * Issues a new one-time password for the number (a later one replaces an earlier one) and hands it out: an SMS,
     * or a voice call for otp_type 2, both as a line on the server's output.
     */
    synchronized String issueOtp(String fullNumber, boolean voiceCall) {
        return issueOtp(fullNumber, voiceCall ? "[call] " : "[sms] ");
    }

    /** The same for any address (a number, or an email with channel "[email] "), handed out on the given channel. */
    synchronized String issueOtp(String fullNumber, String channel) {
        String code = randomString("0123456789", OTP_LENGTH);
        pendingOtps.put(fullNumber, new Otp(code, System.currentTimeMillis() + otpLifetimeSeconds * 1000));
        lastOtps.put(fullNumber, code);
        out.println(channel + fullNumber + ": your one-time password is " + code);
        out.flush();
        return code;
    }

    synchronized String lastOtp(String fullNumber) {
        return lastOtps.get(fullNumber);
    }

    /** Checks an entered OTP; a right one is spent, and so is one that was entered wrong too often. */
    synchronized OtpCheck checkOtp(String fullNumber, String entered) {
        Otp otp = pendingOtps.get(fullNumber);
        if (otp == null) return new OtpCheck(false, "none");
        if (System.currentTimeMillis() > otp.expiresAtMillis) {
            pendingOtps.remove(fullNumber);
            return new OtpCheck(false, "expired");
        }
        if (!otp.code.equals(entered)) {
            otp.wrongAttempts++;
            if (otp.wrongAttempts >= OTP_MAX_ATTEMPTS) {
                pendingOtps.remove(fullNumber);
                return new OtpCheck(false, "exhausted");
            }
            return new OtpCheck(false, "wrong");
        }
        pendingOtps.remove(fullNumber);
        return new OtpCheck(true, null);
    }

    /** A new session (a login on one device): a fresh access and refresh token pair. */
    synchronized Session openSession(User user) {
        Session session = new Session(user);
        issueTokens(session);
        return session;
    }

    private void issueTokens(Session session) {
        session.accessToken = randomString("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", 40);
        session.refreshToken = randomString("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", 40);
        session.accessExpiresAtMillis = System.currentTimeMillis() + accessTokenLifetimeSeconds * 1000;
        sessionsByAccess.put(session.accessToken, session);
        sessionsByRefresh.put(session.refreshToken, session);
    }

    /** The user's JWT, which the app sends instead of the access token to the test series paths (/quiz/v1/home, ...). */
    synchronized String jwtOf(User user) {
        return jwtByUser.computeIfAbsent(user.uid, uid -> {
            String jwt = randomString("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", 48);
            usersByJwt.put(jwt, user);
            return jwt;
        });
    }

    /** The user of a JWT while one of the user's sessions is live, or null. */
    synchronized User userOfJwt(String jwt) {
        User user = jwt == null ? null : usersByJwt.get(jwt);
        if (user == null) return null;
        for (Session session : sessionsByAccess.values()) {
            if (session.user == user && System.currentTimeMillis() < session.accessExpiresAtMillis) return user;
        }
        return null;
    }

    /** The session's token for the stargate socket, issued the first time that it is asked for. */
    synchronized String stargateTokenOf(Session session) {
        if (session.stargateToken == null) {
            session.stargateToken = randomString("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", 40);
            sessionsByStargate.put(session.stargateToken, session);
        }
        return session.stargateToken;
    }

    /** The session of a stargate token while it is open (not logged out, on this device or from another), or null. */
    synchronized Session sessionOfStargate(String token) {
        Session session = token == null ? null : sessionsByStargate.get(token);
        return session != null && sessionsByAccess.containsValue(session) ? session : null;
    }

    /** The session of a valid, unexpired access token, or null. */
    synchronized Session sessionOf(String accessToken) {
        if (accessToken == null) return null;
        Session session = sessionsByAccess.get(accessToken);
        if (session == null || System.currentTimeMillis() >= session.accessExpiresAtMillis) return null;
        return session;
    }

    /** True when the token was issued here but has run out (as against never issued or replaced). */
    synchronized boolean isExpired(String accessToken) {
        Session session = accessToken == null ? null : sessionsByAccess.get(accessToken);
        return session != null && System.currentTimeMillis() >= session.accessExpiresAtMillis;
    }

    /** Trades a refresh token for a new pair; the old access and refresh tokens stop working. Null when unknown. */
    synchronized Session refresh(String refreshToken) {
        Session session = refreshToken == null ? null : sessionsByRefresh.remove(refreshToken);
        if (session == null) return null;
        sessionsByAccess.remove(session.accessToken);
        issueTokens(session);
        return session;
    }

    /** Ends the session of an access token (a logout): its access and refresh tokens stop working. False when unknown. */
    synchronized boolean closeSession(String accessToken) {
        Session session = accessToken == null ? null : sessionsByAccess.remove(accessToken);
        if (session == null) return false;
        sessionsByRefresh.remove(session.refreshToken);
        return true;
    }

    /** The devices on which the user has a session open (not logged out, refreshable), in no order. */
    synchronized Set<String> signedInDevices(User user) {
        Set<String> devices = new HashSet<>();
        for (Session session : sessionsByAccess.values()) {
            if (session.user == user) devices.add(session.deviceId);
        }
        return devices;
    }

    /** Ends the user's sessions on every device but the given one, less those kept (to end themselves); the number ended. */
    synchronized int closeSessionsOnOtherDevices(User user, String deviceId, Set<Session> kept) {
        int closed = 0;
        for (Session session : new java.util.ArrayList<>(sessionsByAccess.values())) {
            if (session.user != user || deviceId.equals(session.deviceId) || kept.contains(session)) continue;
            sessionsByAccess.remove(session.accessToken);
            sessionsByRefresh.remove(session.refreshToken);
            closed++;
        }
        return closed;
    }

    /** Makes every access token issued so far run out now (their refresh tokens still work). */
    synchronized void expireAccessTokens() {
        for (Session session : sessionsByAccess.values()) session.accessExpiresAtMillis = 0;
    }

    /** Keeps a device (by its device_id) and, for a signed-in caller, whose device it is. */
    synchronized void registerDevice(String deviceId, JsonObject device, User owner) {
        devices.put(deviceId, device);
        if (owner != null) deviceOwners.put(deviceId, owner.uid);
    }

    /** The push tokens of the user's devices (registered while signed in as the user, or signed in on now), one each. */
    synchronized java.util.List<String> pushTokens(User user) {
        Set<String> signedIn = signedInDevices(user);
        java.util.List<String> tokens = new java.util.ArrayList<>();
        devices.forEach((id, device) -> {
            boolean theirs = user.uid.equals(deviceOwners.get(id)) || signedIn.contains(id);
            if (theirs && device.has("token") && !device.get("token").isJsonNull()) tokens.add(device.get("token").getAsString());
        });
        return tokens;
    }

    synchronized int deviceCount() {
        return devices.size();
    }

    private String randomString(String alphabet, int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) text.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return text.toString();
    }
}
