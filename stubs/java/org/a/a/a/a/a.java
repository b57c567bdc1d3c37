// Stand-in for the obfuscated array helper org.a.a.a.a.a (a renamed commons-lang ArrayUtils) that the
// Truecaller call-log copy uses and no registry serves: a(first, second) joins two arrays.
package org.a.a.a.a;

import java.util.Arrays;

public final class a {
    private a() {
    }

    public static <T> T[] a(T[] first, T[] second) {
        if (first == null) {
            return second == null ? null : second.clone();
        }
        if (second == null) {
            return first.clone();
        }
        T[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
