/*
 * Wraps one integer state, which is fixed at construction because the field is final.
 */
package com.quadator.quadator_model.models.consult;

public class PatchUpdateCallLog {

    public PatchUpdateCallLog(int s) {
        this.state = s;
    }

    public final int state;
}
