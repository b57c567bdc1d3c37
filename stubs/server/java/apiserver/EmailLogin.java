/*
 * Stand-in of the app's API server: login with an email (the login screen's email option). A learner whose account
 * has an email gets a one-time password there (handed out on the server's output, as a mail gateway would send it)
 * and logs in with it, as the app's email OTP screens send it ("email_otp" backend, the OTP in "password"); the
 * "email_phone" backend takes the OTP sent to the account's phone instead.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The email branches of user_check and login; {@link #registerLearner} is for the tests and the start command. */
public final class EmailLogin {

    private final ApiServer server;

    EmailLogin(ApiServer server) {
        this.server = server;
    }

    /**
     * An account that exists before the app starts: a learner with this phone number (country ISO code or dial code)
     * and this email, who has chosen no goal yet. A number that has an account already gets the email added.
     */
    public static void registerLearner(ApiServer server, String countryCode, String phone, String email) {
        JsonObject country = server.catalog.country(countryCode);
        if (country == null) throw new IllegalArgumentException("no country " + countryCode);
        String dialCode = country.get("phone_code").getAsString();
        synchronized (server.accounts) {
            Accounts.User user = server.accounts.user("+" + dialCode + phone);
            if (user == null) user = server.accounts.createUser(country.get("code").getAsString(), dialCode, phone);
            user.email = email;
        }
    }

    /** POST user_check with an email: whether it has an account, and with send_otp a new OTP to it. */
    Reply userCheck(JsonObject body) {
        String email = ApiServer.string(body, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "INVALID_EMAIL", "Enter a valid email address", null);
        Accounts.User user = server.accounts.userWithEmail(email);
        boolean sendOtp = body.has("send_otp") && body.get("send_otp").getAsBoolean();
        String message = "";
        if (user != null && sendOtp) {
            server.accounts.issueOtp(user.email, "[email] ");
            message = "OTP sent to " + user.email;
        }
        JsonObject response = new JsonObject();
        synchronized (server.accounts) {
            response.addProperty("is_registered", user != null);
            response.addProperty("is_phone_verified", user != null);
            response.addProperty("is_email_verified", user != null);
            response.addProperty("has_state", user != null && user.state != null);
            response.addProperty("login_method", "email_otp");
            if (user != null) response.addProperty("phone", user.phone.substring(0, 2) + "xxxxxx" + user.phone.substring(user.phone.length() - 2));
            response.addProperty("message", message);
            response.addProperty("has_name", user != null && !user.firstName.isEmpty());
            response.addProperty("has_email", user != null);
        }
        JsonArray backends = new JsonArray();
        backends.add("email_otp");
        response.add("auth_backends", backends);
        response.addProperty("has_password_set", false);
        return ApiServer.json(200, response);
    }

    /** POST v1/user/login/ with the backend "email_otp" (the OTP sent to the email) or "email_phone" (sent to the phone). */
    Reply login(JsonObject body) {
        String backend = ApiServer.string(body, "backend");
        if (!"email_otp".equals(backend) && !"email_phone".equals(backend)) {
            throw new ApiError(400, "LOGIN_METHOD_UNAVAILABLE", "This way of logging in is not available, use your phone number", null);
        }
        String email = ApiServer.string(body, "email");
        if (email == null || email.trim().isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "Enter your email", null);
        String otp = ApiServer.string(body, "password");
        if (otp == null || otp.isEmpty()) otp = ApiServer.string(body, "otp");
        if (otp == null || otp.isEmpty()) throw new ApiError(400, "OTP_REQUIRED", "Enter the OTP", null);
        Accounts.User user = server.accounts.userWithEmail(email.trim());
        if (user == null) throw new ApiError(404, "USER_NOT_FOUND", "This email is not registered", null);
        Accounts.OtpCheck check = server.accounts.checkOtp("email_otp".equals(backend) ? user.email : user.fullNumber(), otp);
        if (!check.ok) {
            switch (check.failure) {
                case "none":
                    throw new ApiError(400, "OTP_NOT_REQUESTED", "Request an OTP first", null);
                case "expired":
                    throw new ApiError(400, "OTP_EXPIRED", "This OTP has expired, request a new one", null);
                case "exhausted":
                    throw new ApiError(400, "OTP_ATTEMPTS_EXCEEDED", "Too many wrong attempts, request a new OTP", null);
                default:
                    throw new ApiError(400, "INVALID_OTP", "The OTP you entered is incorrect", "Check the OTP sent to " + email + " and try again");
            }
        }
        Accounts.Session session = server.accounts.openSession(user);
        JsonObject response = new JsonObject();
        response.addProperty("access_token", session.accessToken);
        response.addProperty("refresh_token", session.refreshToken);
        response.addProperty("expires_in", server.accounts.accessTokenLifetimeSeconds);
        response.addProperty("is_registered", true);
        response.addProperty("credits", 0);
        return ApiServer.json(200, response);
    }
}
