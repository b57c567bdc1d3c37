/*
 * Carries a course's name, description and targeted_for text for a create request.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class CreateCourseRequest {
    public String name;
    public String description;
    public String targeted_for;
    /**
     * Not set by the constructor, so every request carries 1 unless it is changed afterwards.
     */
    public int language = 1;

    public CreateCourseRequest(String name, String description, String targeted_for) {
        this.name = name;
        this.description = description;
        this.targeted_for = targeted_for;
    }
}
