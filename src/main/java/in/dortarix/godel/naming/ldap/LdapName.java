/*
 * Holds a distinguished name as its original string plus a list of Rdn objects parsed by
 * Rfc2253Parser. The list runs from the rightmost component, at index 0, to the leftmost. Both
 * fields are transient: serialization writes the string form and reparses it on read. compareTo
 * and equals first short-circuit on a case-insensitive match of the stored strings, then compare
 * Rdns position by position. hashCode sums the Rdn hashes.
 */
package in.dortarix.godel.naming.ldap;

import in.dortarix.godel.naming.InvalidNameException;
import in.dortarix.godel.naming.Name;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LdapName implements Name {
    public transient String unparsed;
    public transient ArrayList rdns;

    public LdapName(String n) throws InvalidNameException {
        unparsed = n;
        parse();
    }

    /**
     * Copies the range start to end into a fresh list, so later changes to the source list do not
     * reach this name. The given string is stored as is.
     */
    public LdapName(String unparsed, ArrayList rdns, int start, int end) {
        this.unparsed = unparsed;
        List r = rdns.subList(start, end);
        this.rdns = new ArrayList(r);
    }

    private void parse() throws InvalidNameException {
        // The cast holds because parseDn builds an ArrayList.
        rdns = (ArrayList) new Rfc2253Parser(this.unparsed).parseDn();
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        // Default serialization writes no field data here, so the string form carries the name.
        // toString rebuilds it from the Rdns if the string is null.
        s.writeObject(toString());
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // The string is reparsed after reading. A parse failure surfaces as InvalidObjectException
        // with the original exception as its cause.
        unparsed = (String) s.readObject();
        try {
            parse();
        } catch (InvalidNameException e) {
            InvalidObjectException ioe = new InvalidObjectException("Invalid name: " + unparsed);
            ioe.initCause(e);
            throw ioe;
        }
    }

    public List<Rdn> getRdns() {
        // Returns a read-only view of the live list, not a copy.
        return Collections.unmodifiableList(rdns);
    }

    @Override
    public Object clone() {
        return new LdapName(this.unparsed, this.rdns, 0, this.rdns.size());
    }

    @Override
    public int compareTo(Object obj) {
        // Anything other than an LdapName throws ClassCastException instead of returning an
        // ordering.
        if (!(obj instanceof LdapName)) {
            throw new ClassCastException("The obj is not a LdapName");
        } else if (obj == this) {
            return 0;
        } else {
            LdapName that = (LdapName) obj;
            if (this.unparsed != null && this.unparsed.equalsIgnoreCase(that.unparsed)) {
                return 0;
            }
            // Rdns are compared pairwise up to the shorter length, then by size. For example,
            // [dc=c] against [dc=c, ou=b] ties on the first pair and returns 1 - 2 = -1.
            int min = Math.min(this.rdns.size(), that.rdns.size());
            int count = 0;
            while (count < min) {
                int result = ((Rdn) this.rdns.get(count)).compareTo((Rdn) that.rdns.get(count));
                if (result != 0) {
                    return result;
                }
                count++;
            }
            return this.rdns.size() - that.rdns.size();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LdapName)) {
            return false;
        }
        LdapName that = (LdapName) obj;
        // Names with different Rdn counts are unequal even before the string comparison.
        if (this.rdns.size() != that.rdns.size()) {
            return false;
        }
        if (this.unparsed != null && this.unparsed.equalsIgnoreCase(that.unparsed)) {
            return true;
        }
        int i = 0;
        while (i < this.rdns.size()) {
            if (!((Rdn) this.rdns.get(i)).equals((Rdn) that.rdns.get(i))) {
                return false;
            }
            i++;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Summing makes the hash independent of Rdn order.
        int result = 0;
        int i = 0;
        while (i < this.rdns.size()) {
            result += ((Rdn) this.rdns.get(i)).hashCode();
            i++;
        }
        return result;
    }

    @Override
    public String toString() {
        // The string is cached; if it is null, the result is built once and stored.
        if (this.unparsed != null) {
            return this.unparsed;
        }
        StringBuilder answer = new StringBuilder();
        // The list is walked from the end so output runs leftmost first. For example, [dc=c, ou=b,
        // cn=a] gives "cn=a,ou=b,dc=c".
        for (int i = this.rdns.size() - 1; i >= 0; i--) {
            answer.append(this.rdns.get(i));
            if (i > 0) {
                answer.append(',');
            }
        }
        this.unparsed = answer.toString();
        return this.unparsed;
    }
}
