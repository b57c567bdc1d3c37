/*
 * Onboarding step with display text, a name and a completion flag, compared by value.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class BoardingStep {
    public String text;
    public boolean completed;
    public String name;

    /**
     * Requires an exact class match. Steps are equal when completed, name and text all match, and
     * two null names or two null texts count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BoardingStep that = (BoardingStep) o;

        if (completed != that.completed) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return text != null ? text.equals(that.text) : that.text == null;
    }
}
