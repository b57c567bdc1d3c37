/*
 * A step with a name, text and completed flag, compared by value.
 */
package com.quadator.quadator_model.models;

public class BoardingStep {
    public String name;
    public String text;
    public boolean completed;


    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Instances of a subclass never equal a BoardingStep, because the classes must match
        // exactly.
        if (o == null || getClass() != o.getClass()) return false;

        BoardingStep that = (BoardingStep) o;

        if (completed != that.completed) return false;
        // Null-safe comparison: two null names are equal, while a null name and a non-null name
        // are not. The same rule holds for text.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return text != null ? text.equals(that.text) : that.text == null;

    }

}
