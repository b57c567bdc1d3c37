/*
 * Name type that is cloneable, comparable and serializable, with clone made public.
 */
package in.dortarix.godel.naming;

import java.io.Serializable;

public interface Name extends Cloneable, Comparable<Object>, Serializable {

    Object clone();
}
