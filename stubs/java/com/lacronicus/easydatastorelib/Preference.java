// Stand-in for EasyDatastoreLib (com.lacronicus:easydatastorelib), which no registry serves:
// names the SharedPreferences key that a store interface method reads and writes.
package com.lacronicus.easydatastorelib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Preference {
    String value();
}
