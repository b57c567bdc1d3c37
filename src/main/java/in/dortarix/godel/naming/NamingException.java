/*
 * Checked exception whose cause chain is routed through the public rootException field, alongside
 * optional name-resolution fields. getCause returns rootException, and initCause keeps Throwable's
 * own cause and that field in step.
 */
package in.dortarix.godel.naming;

public class NamingException extends Exception {
    public Throwable rootException = null;
    public Name remainingName = null;
    public Name resolvedName = null;
    public Object resolvedObj = null;

    public NamingException() {
        super();
    }

    public NamingException(String explanation) {
        super(explanation);
    }

    public Throwable getRootCause() {
        return rootException;
    }

    public void setRootCause(Throwable e) {
        // Passing this exception itself is ignored, so getCause never returns itself.
        if (e != this) {
            rootException = e;
        }
    }

    @Override
    public Throwable getCause() {
        return getRootCause();
    }

    @Override
    public Throwable initCause(Throwable cause) {
        // Throwable.initCause throws if the cause was already set or is this object. In those
        // cases setRootCause is not reached and rootException is left unchanged.
        super.initCause(cause);
        setRootCause(cause);
        return this;
    }

    @Override
    public String toString() {
        // Appends the root cause and the remaining name when present; for example "...; remaining
        // name 'cn=a'".
        String answer = super.toString();
        if (this.rootException != null) {
            answer = answer + " [Root exception is " + this.rootException + "]";
        }
        if (this.remainingName != null) {
            answer = answer + "; remaining name '" + this.remainingName + "'";
        }
        return answer;
    }
}
