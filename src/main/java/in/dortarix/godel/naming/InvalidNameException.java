/*
 * Exception thrown for a malformed name, for example by the distinguished-name parser.
 */
package in.dortarix.godel.naming;

public class InvalidNameException extends NamingException {

    public InvalidNameException() {
        super();
    }

    public InvalidNameException(String explanation) {
        super(explanation);
    }
}
