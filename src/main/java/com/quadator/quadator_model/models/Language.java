/*
 * Selectable language with a name, a numeric code and a default flag; toString returns only the
 * name.
 */
package com.quadator.quadator_model.models;

public class Language{
    public String name;
    public int language_code = 0;
    public boolean is_default = false;
    
    @Override
    public String toString() {
        return name;
    }
}
