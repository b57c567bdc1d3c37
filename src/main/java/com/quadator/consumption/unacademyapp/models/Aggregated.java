package com.quadator.consumption.unacademyapp.models;

/**
 * Pairs a type tag with a value. type starts as an empty string.
 */
public class Aggregated<SingularModel> {

    public String type = "";
    public SingularModel value;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Aggregated)) return false;

        Aggregated that = (Aggregated) o;

        // type may be null on either side. value may also be null on either side.
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return value != null ? value.equals(that.value) : that.value == null;

    }
}
