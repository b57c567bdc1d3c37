/*
 * Scans a distinguished-name string left to right with one shared cursor, pos, over a char array,
 * producing Rdn objects. parseDn calls parseRdn once per component. parseRdn reads type=value
 * pairs joined by '+' and hands each value to a hex, quoted or plain scanner. Each helper leaves
 * pos at the first unconsumed char, so the caller checks the char there. Rdns after the first are
 * inserted at the front, so the returned list runs from the rightmost component to the leftmost.
 * parseDn resets pos to 0, so the same instance can parse again.
 */
package in.dortarix.godel.naming.ldap;

import in.dortarix.godel.naming.InvalidNameException;

import java.util.ArrayList;
import java.util.List;

public final class Rfc2253Parser {

    public final int length;
    public final char[] chars;
    public int pos;
    public final String name;

    public Rfc2253Parser(String name) {
        this.pos = 0;
        this.name = name;
        this.length = this.name.length();
        this.chars = this.name.toCharArray();
    }

    /**
     * Reads one or more type=value pairs into the given Rdn, continuing while a '+' follows a
     * value. It stops at any other char, leaving that char to parseDn.
     */
    private Rdn parseRdn(Rdn rdn) throws InvalidNameException {
        while (this.pos < this.length) {
            skipWhitespace();
            String attrType = parseAttrType();
            skipWhitespace();
            // A missing '=' after the type, including end of input, makes the name invalid.
            if (this.pos >= this.length || this.chars[this.pos] != '=') {
                throw new InvalidNameException("Invalid name: " + this.name);
            }
            this.pos++;
            skipWhitespace();
            String value = parseAttrValue();
            skipWhitespace();
            // Each value is unescaped before being added; finish is called once, after the last
            // pair.
            rdn.addAttr(attrType, Rdn.unescapeValue(value));
            if (this.pos < this.length && this.chars[this.pos] == '+') {
                this.pos++;
            } else {
                break;
            }
        }
        rdn.finish();
        return rdn;
    }

    /**
     * Only space and carriage return count as whitespace here; tab and newline do not.
     */
    public static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\r';
    }

    private String parseAttrType() throws InvalidNameException {
        int s = this.pos;
        // Types may contain letters, digits, '.', '-' and spaces. Trailing spaces are then backed
        // off: for "cn =x", pos reaches 3, steps back to 2, and the type is "cn". An empty type,
        // as in "=x", throws.
        while (this.pos < this.length && (Character.isLetterOrDigit(this.chars[this.pos]) || this.chars[this.pos] == '.' || this.chars[this.pos] == '-' || this.chars[this.pos] == ' ')) {
            this.pos++;
        }
        while (this.pos > s && this.chars[this.pos - 1] == ' ') {
            this.pos--;
        }
        if (s == this.pos) {
            throw new InvalidNameException("Invalid name: " + this.name);
        }
        return new String(this.chars, s, this.pos - s);
    }

    private String parseAttrValue() throws InvalidNameException {
        // The first char picks the scanner: '#' hex, '"' quoted, anything else plain. End of input
        // also goes to the plain scanner and yields an empty value.
        if (this.pos < this.length && this.chars[this.pos] == '#') {
            return parseHexString();
        } else if (this.pos >= this.length || this.chars[this.pos] != '\"') {
            return parseString();
        } else {
            return parseQuotedString();
        }
    }

    /**
     * The returned text keeps the leading '#' and takes letters or digits after it.
     */
    private String parseHexString() {
        int s = this.pos;
        this.pos++;
        while (this.pos < this.length && Character.isLetterOrDigit(this.chars[this.pos])) {
            this.pos++;
        }
        return new String(this.chars, s, this.pos - s);
    }

    /**
     * The returned text keeps both quotes, and a backslash skips the char after it. For example
     * `"a\"b"` is read whole, while a value with no closing quote throws.
     */
    private String parseQuotedString() throws InvalidNameException {
        int s = this.pos;
        this.pos++;
        while (this.pos < this.length && this.chars[this.pos] != '\"') {
            if (this.chars[this.pos] == '\\') {
                this.pos++;
            }
            this.pos++;
        }
        if (this.pos >= this.length) {
            throw new InvalidNameException("Invalid name: " + this.name);
        }
        this.pos++;
        return new String(this.chars, s, this.pos - s);
    }

    /**
     * Scans up to an unescaped ',', ';' or '+'. A backslash makes the next char part of the value,
     * and esc records that char's index.
     */
    private String parseString() throws InvalidNameException {
        int s = this.pos;
        int esc = -1;
        while (this.pos < this.length && !atTerminator()) {
            if (this.chars[this.pos] == '\\') {
                this.pos++;
                esc = this.pos;
            }
            this.pos++;
        }
        // pos passes length only when the input ends with a lone backslash: pos then steps past
        // the end twice.
        if (this.pos > this.length) {
            throw new InvalidNameException("Invalid name: " + this.name);
        }
        int end;
        // Trailing spaces are trimmed unless escaped. For "a\ ", the space sits at index 2 == esc,
        // so the value stays "a\ ".
        for (end = this.pos; end > s; end--) {
            if (!isWhitespace(this.chars[end - 1]) || esc == end - 1) {
                break;
            }
        }
        return new String(this.chars, s, end - s);
    }

    private void skipWhitespace() {
        while (this.pos < this.length && isWhitespace(this.chars[this.pos])) {
            this.pos++;
        }
    }

    private boolean atTerminator() {
        // Also checks bounds, so the scanning loop in parseString can call it safely at the end of
        // input.
        return this.pos < this.length && (this.chars[this.pos] == ',' || this.chars[this.pos] == ';' || this.chars[this.pos] == '+');
    }

    public List parseDn() throws InvalidNameException {
        this.pos = 0;
        // The capacity is only an estimate, length / 3 + 10; the list still grows as needed.
        List rdns = new ArrayList((this.length / 3) + 10);
        // An empty name gives an empty list rather than an error.
        if (this.length == 0) {
            return rdns;
        }
        Rdn rdn = new Rdn();
        parseRdn(rdn);
        rdns.add(rdn);
        while (this.pos < this.length) {
            // After each Rdn the next char must be ',' or ';'. For example, "cn=\"x\"y" throws at
            // 'y'.
            if (this.chars[this.pos] != ',' && this.chars[this.pos] != ';') {
                throw new InvalidNameException("Invalid name: " + this.name);
            }
            this.pos++;
            // A separator with nothing after it, as in "cn=a,", throws.
            if (this.pos >= this.length) {
                throw new InvalidNameException("Invalid name: " + this.name);
            }
            rdn = new Rdn();
            parseRdn(rdn);
            // Inserting at index 0 reverses the order: "cn=a,ou=b" yields [ou=b, cn=a].
            rdns.add(0, rdn);
        }
        return rdns;
    }
}
