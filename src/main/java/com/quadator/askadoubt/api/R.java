package com.quadator.askadoubt.api;

/**
 * <b>Note</b>: This class is a container for all string constants exposed to external modules.
 * As part of the best practice of android coding,
 * only define string constant in xml and don't use any java file to define them.
 *
 * <i>You must resist the urge to define any other things here like
 * constants or enums.</i>
 */
public final class R {
    private R() {
        // Do nothing, no instance needed.
    }

    public static final class string {
        private string() {
            // Do nothing, no instance needed.
        }

        public static final int app_name          = 2132017455;
    }
}
