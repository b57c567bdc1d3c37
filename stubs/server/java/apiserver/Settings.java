/*
 * Stand-in of the app's API server: the account settings that the profile editor changes. A new email or phone
 * number gets a one-time password (handed out on the server's output, as a mail or SMS gateway would send it) and
 * becomes the account's, verified, once that OTP comes back; the password is set or changed with the current one.
 * And (the cms host) the url paths that the app's web view keeps in place, from settings.json. The settings' "Report
 * issue" form (settings.json's report_issue) and each learner's reports (the options chosen and the text), kept.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Reply;
import apiserver.ApiServer.Request;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Settings {

    private final ApiServer server;
    /** settings.json: the url paths that the app's web view may load in place (its pages, as terms and privacy). */
    private final JsonObject data = JsonParser.parseString(Catalog.readText("settings.json")).getAsJsonObject();
    /** The email or number each user (by uid) asked to change to, waiting for its OTP. */
    private final Map<String, String> pendingEmails = new HashMap<>();
    private final Map<String, ApiServer.PhoneNumber> pendingNumbers = new HashMap<>();
    /** The issues each user (by uid) reported, in the order sent. */
    private final Map<String, List<JsonObject>> reports = new HashMap<>();

    private Settings(ApiServer server) {
        this.server = server;
    }

    static void routes(ApiServer server) {
        Settings settings = new Settings(server);
        server.route("POST", "/v1/user/send_mail_otp/", settings::sendMailOtp);
        server.route("POST", "/v1/user/verify_mail_otp/", settings::verifyMailOtp);
        server.route("POST", "/v1/user/me/verify_phone_otp/", settings::sendPhoneOtp);
        server.route("POST", "/v1/user/me/verify_phone/", settings::verifyPhone);
        server.route("POST", "/api/v1/user/update-password/", settings::updatePassword);
        server.route("POST", "/api/v1/user/forgot-password/", settings::forgotPassword);
        server.route("GET", "/v1/user/report-bug/", request -> ApiServer.json(200, settings.data.get("report_issue").deepCopy()));
        server.route("POST", "/v1/user/report-bug/", settings::reportIssue);
        server.route("GET", "/api/external-url-patterns", request -> ApiServer.json(200, settings.data.get("external_url_patterns").deepCopy()));
    }

    /** POST v1/user/send_mail_otp/ {"email", "password", "country_code"}: an OTP to the new email. */
    private Reply sendMailOtp(Request request) {
        Accounts.User user = request.requireUser();
        String email = emailOf(request.jsonBody());
        synchronized (server.accounts) {
            Accounts.User owner = server.accounts.userWithEmail(email);
            if (owner != null && owner != user) throw new ApiError(400, "EMAIL_TAKEN", "This email is linked to another account", null);
            pendingEmails.put(user.uid, email);
        }
        server.accounts.issueOtp(email, "[email] ");
        return ApiServer.json(200, ApiServer.object("success", "true"));
    }

    /** POST v1/user/verify_mail_otp/ {"otp", "email", "password", "country_code"}: the email becomes the account's. */
    private Reply verifyMailOtp(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String email = emailOf(body);
        synchronized (server.accounts) {
            if (!email.equalsIgnoreCase(pendingEmails.get(user.uid))) throw new ApiError(400, "OTP_NOT_REQUESTED", "Request an OTP for this email first", null);
        }
        checkOtp(email, ApiServer.string(body, "otp"));
        synchronized (server.accounts) {
            pendingEmails.remove(user.uid);
            user.email = email;
            user.emailVerified = true;
        }
        server.out.println("[api] user " + user.uid + " email is now " + email);
        return ApiServer.json(200, ApiServer.object("success", "true"));
    }

    /** POST v1/user/me/verify_phone_otp/ {"country_code", "phone", "otp_type"}: an OTP to the new number (2: a call). */
    private Reply sendPhoneOtp(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String phone = ApiServer.string(body, "phone");
        if (phone == null || phone.trim().isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "Enter a phone number", null);
        ApiServer.PhoneNumber number = server.phoneNumber(ApiServer.string(body, "country_code"), phone);
        synchronized (server.accounts) {
            Accounts.User owner = server.accounts.user(number.full);
            if (owner == user) throw new ApiError(400, "SAME_PHONE", "This is already your phone number", null);
            if (owner != null) throw new ApiError(400, "PHONE_TAKEN", "This phone number is linked to another account", null);
            pendingNumbers.put(user.uid, number);
        }
        boolean voiceCall = body.has("otp_type") && !body.get("otp_type").isJsonNull() && body.get("otp_type").getAsInt() == 2;
        server.accounts.issueOtp(number.full, voiceCall);
        return ApiServer.json(200, ApiServer.object("success", "true"));
    }

    /** POST v1/user/me/verify_phone/ {"otp", "phone"}: the number that the OTP went to becomes the account's. */
    private Reply verifyPhone(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        ApiServer.PhoneNumber number;
        synchronized (server.accounts) {
            number = pendingNumbers.get(user.uid);
        }
        String phone = ApiServer.string(body, "phone");
        if (number == null || phone == null || !number.national.equals(phone.replaceAll("[\\s-]", ""))) {
            throw new ApiError(400, "OTP_NOT_REQUESTED", "Request an OTP for this number first", null);
        }
        checkOtp(number.full, ApiServer.string(body, "otp"));
        synchronized (server.accounts) {
            if (server.accounts.user(number.full) != null) throw new ApiError(400, "PHONE_TAKEN", "This phone number is linked to another account", null);
            pendingNumbers.remove(user.uid);
            server.accounts.changeNumber(user, number.country.get("code").getAsString(), number.country.get("phone_code").getAsString(), number.national);
        }
        server.out.println("[api] user " + user.uid + " phone is now " + number.full);
        return ApiServer.json(200, ApiServer.object("success", "true"));
    }

    /** POST api/v1/user/update-password/ {"current_password", "new_password"}: sets the password (the current one first). */
    private Reply updatePassword(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String current = ApiServer.string(body, "current_password");
        String next = ApiServer.string(body, "new_password");
        if (next == null || next.length() < 8) throw new ApiError(400, "INVALID_PASSWORD", "The password must have at least 8 characters", null);
        synchronized (server.accounts) {
            if (user.password != null && !user.password.equals(current)) throw new ApiError(400, "WRONG_PASSWORD", "The current password is incorrect", null);
            user.password = next;
        }
        return ApiServer.json(200, ApiServer.object("success", "true"));
    }

    /** POST api/v1/user/forgot-password/ {"email"}: a reset link to the account's email (a line on the output). */
    private Reply forgotPassword(Request request) {
        String email = emailOf(request.jsonBody());
        if (server.accounts.userWithEmail(email) == null) throw new ApiError(404, "USER_NOT_FOUND", "No account exists with this email", null);
        server.out.println("[email] " + email + ": a link to reset your password");
        return ApiServer.json(200, ApiServer.success("We've sent a reset link to " + email, "RESET_LINK_SENT"));
    }

    /** POST v1/user/report-bug/?is_free_user {"text", "image_url", "learner_problems"}: the issue, kept; it needs an option and a text. */
    private Reply reportIssue(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String text = ApiServer.string(body, "text");
        if (text == null || text.isBlank()) throw new ApiError(400, "MISSING_FIELDS", "Tell us what happened", null);
        if (!body.has("learner_problems") || !body.get("learner_problems").isJsonArray() || body.getAsJsonArray("learner_problems").isEmpty()) {
            throw new ApiError(400, "MISSING_FIELDS", "Choose at least one option", null);
        }
        synchronized (reports) {
            reports.computeIfAbsent(user.uid, uid -> new ArrayList<>()).add(body.deepCopy());
        }
        server.out.println("[api] user " + user.uid + " reported an issue " + body.get("learner_problems") + ": " + text);
        return ApiServer.json(200, ApiServer.object("status", "received"));
    }

    private static String emailOf(JsonObject body) {
        String email = ApiServer.string(body, "email");
        if (email == null || email.trim().isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "Enter your email address", null);
        email = email.trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "INVALID_EMAIL", "Enter a valid email address", null);
        return email;
    }

    private void checkOtp(String address, String otp) {
        if (otp == null || otp.isEmpty()) throw new ApiError(400, "OTP_REQUIRED", "Enter the OTP", null);
        Accounts.OtpCheck check = server.accounts.checkOtp(address, otp);
        if (check.ok) return;
        switch (check.failure) {
            case "none":
                throw new ApiError(400, "OTP_NOT_REQUESTED", "Request an OTP first", null);
            case "expired":
                throw new ApiError(400, "OTP_EXPIRED", "This OTP has expired, request a new one", null);
            case "exhausted":
                throw new ApiError(400, "OTP_ATTEMPTS_EXCEEDED", "Too many wrong attempts, request a new OTP", null);
            default:
                throw new ApiError(400, "INVALID_OTP", "The OTP you entered is incorrect", null);
        }
    }
}
