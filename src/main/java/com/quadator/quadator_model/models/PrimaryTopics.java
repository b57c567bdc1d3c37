/*
 * Holds a topic's display data in public fields with no behaviour; note that is_pinned is held as
 * text, not as a boolean.
 */
package com.quadator.quadator_model.models;

public class PrimaryTopics {
	public int category;
	public String description;
	public String name;
	public String short_name;
	public String thumbnail;
	public String summary;
	public String slug;
	public String color;
	public String is_pinned;
	public String category_display;
	public long pinned_count;
}
