// Stand-in for j$.util.DesugarTimeZone, the class D8's core-library desugaring puts into an app
// (the WebEngage SDK copy was compiled against it); no registry serves it under this name. Here it
// is the platform's TimeZone lookup.
package j$.util;

import java.util.TimeZone;

public final class DesugarTimeZone {
    private DesugarTimeZone() {
    }

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
