// Stand-in for in.dortarix.godel.naming.ldap.Rdn of the (renamed) Juspay SDK, absent from the copy
// (its LdapName and Rfc2253Parser use it): a relative distinguished name, one or more type=value
// pairs, as in RFC 2253. Types compare case-insensitively; string values compare
// case-insensitively, binary ("#hex") values byte by byte.
package in.dortarix.godel.naming.ldap;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Rdn implements Comparable<Rdn> {
    private final List<String> types = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private String canonical;

    public Rdn() {
    }

    public void addAttr(String type, Object value) {
        types.add(type);
        values.add(value);
        canonical = null;
    }

    /** Orders the pairs by type and value, so pairs given in any order make equal Rdns. */
    public void finish() {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            parts.add(types.get(i).trim().toLowerCase(Locale.ROOT) + "=" + valueKey(values.get(i)));
        }
        Collections.sort(parts);
        canonical = String.join("+", parts);
    }

    private String canonical() {
        if (canonical == null) {
            finish();
        }
        return canonical;
    }

    private static String valueKey(Object value) {
        if (value instanceof byte[]) {
            StringBuilder hex = new StringBuilder("#");
            for (byte b : (byte[]) value) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        }
        return String.valueOf(value).trim().toLowerCase(Locale.ROOT);
    }

    /**
     * Undoes RFC 2253 escaping: "#" followed by hex gives the bytes; surrounding quotes are
     * dropped; "\c" gives c and "\hh" sequences give the UTF-8 bytes they encode.
     */
    public static Object unescapeValue(String val) {
        if (val.startsWith("#")) {
            String hex = val.substring(1);
            if (hex.length() % 2 != 0) {
                throw new IllegalArgumentException("Odd number of hex digits: " + val);
            }
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return bytes;
        }
        String text = val;
        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            text = text.substring(1, text.length() - 1);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                char next = text.charAt(i + 1);
                if (i + 2 < text.length() && Character.digit(next, 16) >= 0 && Character.digit(text.charAt(i + 2), 16) >= 0) {
                    out.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                    i += 3;
                } else {
                    byte[] bytes = String.valueOf(next).getBytes(StandardCharsets.UTF_8);
                    out.write(bytes, 0, bytes.length);
                    i += 2;
                }
            } else {
                byte[] bytes = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
                i++;
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public int compareTo(Rdn other) {
        return canonical().compareTo(other.canonical());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Rdn && canonical().equals(((Rdn) obj).canonical());
    }

    @Override
    public int hashCode() {
        return canonical().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < types.size(); i++) {
            if (i > 0) {
                text.append('+');
            }
            Object value = values.get(i);
            text.append(types.get(i)).append('=')
                    .append(value instanceof byte[] ? valueKey(value) : String.valueOf(value));
        }
        return text.toString();
    }
}
