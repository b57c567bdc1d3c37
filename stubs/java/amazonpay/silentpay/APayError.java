// Stand-in for amazonpay.silentpay.APayError of the Amazon Pay silent-pay SDK (not served by any
// registry): an error result, read from the result Intent (extras "APAY_ERROR_TYPE",
// "APAY_ERROR_MESSAGE", and for auth errors "APAY_AUTH_ERROR_TYPE"). The Amazon Pay flow is not
// available in this build, so no Intent carries one.
package amazonpay.silentpay;

import android.content.Intent;

/**
 * Builds an error from the result Intent's string extras, or gives null when the type extra is
 * absent. A type name that is not one of the ErrorType constants becomes UNKNOWN_ERROR. Only
 * AUTH_ERROR gets an AuthError; a missing or unknown auth type becomes UNKNOWN, because a null
 * extra turns into the text "null".
 */
public final class APayError {
    public enum ErrorType {
        AUTH_ERROR,
        PAYMENT_ERROR,
        NETWORK_ERROR,
        UNKNOWN_ERROR
    }

    public static final class AuthError {
        public enum Type {
            USER_CANCELLED,
            AUTH_FAILED,
            UNKNOWN
        }

        private final Type type;
        private final String message;

        AuthError(Type type, String message) {
            this.type = type;
            this.message = message;
        }

        public Type getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return type + ": " + message;
        }
    }

    static final String EXTRA_TYPE = "APAY_ERROR_TYPE";
    static final String EXTRA_MESSAGE = "APAY_ERROR_MESSAGE";
    static final String EXTRA_AUTH_TYPE = "APAY_AUTH_ERROR_TYPE";

    private final ErrorType errorType;
    private final String message;
    private final AuthError authError;

    private APayError(ErrorType errorType, String message, AuthError authError) {
        this.errorType = errorType;
        this.message = message;
        this.authError = authError;
    }

    public static APayError fromIntent(Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (type == null) {
            return null;
        }
        ErrorType errorType;
        try {
            errorType = ErrorType.valueOf(type);
        } catch (IllegalArgumentException e) {
            errorType = ErrorType.UNKNOWN_ERROR;
        }
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        AuthError authError = null;
        if (errorType == ErrorType.AUTH_ERROR) {
            AuthError.Type authType;
            try {
                authType = AuthError.Type.valueOf(String.valueOf(intent.getStringExtra(EXTRA_AUTH_TYPE)));
            } catch (IllegalArgumentException e) {
                authType = AuthError.Type.UNKNOWN;
            }
            authError = new AuthError(authType, message);
        }
        return new APayError(errorType, message, authError);
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public AuthError getAuthError() {
        return authError;
    }

    @Override
    public String toString() {
        return errorType + ": " + message;
    }
}
