/*
 * Read-only view of one open house lesson: its ids, goal, educators, title, description, duration
 * and start time.
 */
package com.mibezo.openhouse;

import java.util.List;

public interface IOpenHouseLessonData {
    String getId();
    String getGoalName();
    String getGoalUid();
    List<IUserModel> getEducator();
    String getTitle();
    int getDuration();
    String getDescription();
    String getUid();
    String getStartTime();
}
