/*
 * Declares chained setters for a level row: the badge image URL, name, subtext and an id taken
 * from text.
 */
package com.quadator.browse.epoxy.controller;

public interface LevelItemModelBuilder {

    LevelItemModelBuilder badgeImageUrl(String badgeImageUrl);


    LevelItemModelBuilder name(String name);


    LevelItemModelBuilder subText(String subText);


    LevelItemModelBuilder id(CharSequence charSequence);
}
