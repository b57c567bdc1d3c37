package io.realm;

/**
 * Case type to use when comparing Strings.
 */
public enum Case {
    /**
     * value is true only for SENSITIVE, and getValue returns that same flag.
     */
    SENSITIVE(true),
    INSENSITIVE(false);

    public final boolean value;

    Case(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
