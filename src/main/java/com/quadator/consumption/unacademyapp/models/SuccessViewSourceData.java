/*
 * Records the chain of source names a user navigated through, as stacks of strings on one shared
 * static instance. Static mutators push and pop names on one of three stacks: a plain navigation
 * path, a path begun by a deep link and a path begun by a push notification; the special stack
 * with the newest timestamp is the active one, and -1 marks a stack as reset. The source field
 * follows the top of whichever stack was last changed. Callers take a copy through
 * getCorrectSuccessViewData and render it with getPathForSuccessFulView.
 */
package com.quadator.consumption.unacademyapp.models;

import java.util.Stack;

public class SuccessViewSourceData {
    /**
     * The live instance that every static mutator below edits; getCorrectSuccessViewData hands out
     * copies of it, so later navigation does not change a snapshot already taken.
     */
    public static SuccessViewSourceData successViewSourceData = new SuccessViewSourceData();
    /**
     * One-shot override: when non-null, getCorrectSuccessViewData copies this instead of the live
     * instance and then sets it back to null, so it serves exactly one read.
     */
    public static SuccessViewSourceData pipSuccessViewSourceData = null;
    /**
     * Same one-shot rule as pipSuccessViewSourceData, but checked only when that one is null.
     */
    public static SuccessViewSourceData similarItemSuccessViewSourceData = null;
    /**
     * Static, so clearAllStacksAndCurrentScreen on any instance resets it for every instance.
     */
    public static String currentScreenActive = null;

    public boolean isContinueWatching = false;
    public boolean isMyLibraryCourses = false;

    public String source = "";
    public String meta = "";

    /**
     * Plain navigation path, oldest name at the bottom; the six tab names Home, Planner, Profile,
     * Self Study, Community and Store reset it to just that name.
     */
    public Stack<String> pathStack = new Stack<>();

    /**
     * When started by addLastPrimarySourceData, each of these holds its marker "Push Notification"
     * or "Deeplink" at the bottom.
     */
    public Stack<String> pushNotificationPathStack = new Stack<>();
    public Stack<String> deepLinkPathStack = new Stack<>();

    /**
     * Milliseconds of each special stack's last change, or -1 when reset. Because -1 is below any
     * System.currentTimeMillis value, a freshly updated stack wins the strict comparisons; when
     * both are -1 neither special stack is chosen and pathStack is used.
     */
    public long pushNotificationStackUpdatedTimeStamp = -1;
    public long deepLinkPathStackUpdatedTimeStamp = -1;

    public SuccessViewSourceData(){
    }

    /**
     * Copies the flags and strings and clones each stack, a shallow copy that suffices because the
     * elements are immutable strings, so later pushes on the original do not reach the copy. A
     * null argument leaves the defaults; if copying throws, the fields copied so far stay.
     */
    public SuccessViewSourceData(SuccessViewSourceData successViewSourceData) {
        try {
            if (successViewSourceData != null) {
                isContinueWatching = successViewSourceData.isContinueWatching;
                isMyLibraryCourses = successViewSourceData.isMyLibraryCourses;
                source = successViewSourceData.source;
                meta = successViewSourceData.meta;
                pathStack = (Stack<String>) successViewSourceData.pathStack.clone();

                pushNotificationPathStack = (Stack<String>) successViewSourceData.pushNotificationPathStack.clone();

                deepLinkPathStack = (Stack<String>) successViewSourceData.deepLinkPathStack.clone();

                pushNotificationStackUpdatedTimeStamp = successViewSourceData.pushNotificationStackUpdatedTimeStamp;
                deepLinkPathStackUpdatedTimeStamp = successViewSourceData.deepLinkPathStackUpdatedTimeStamp;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Precedence is pip override, then similar-item override, then live instance. The overrides
     * are consumed after copying while the live instance stays; the caller always gets a fresh
     * copy.
     */
    public static SuccessViewSourceData getCorrectSuccessViewData() {
        SuccessViewSourceData sourceDataCopy;
        if (SuccessViewSourceData.pipSuccessViewSourceData != null) {
            sourceDataCopy = new SuccessViewSourceData(SuccessViewSourceData.pipSuccessViewSourceData);
            SuccessViewSourceData.pipSuccessViewSourceData = null;
        } else if(SuccessViewSourceData.similarItemSuccessViewSourceData != null) {
            sourceDataCopy = new SuccessViewSourceData(SuccessViewSourceData.similarItemSuccessViewSourceData);
            SuccessViewSourceData.similarItemSuccessViewSourceData = null;
        } else {
            sourceDataCopy = new SuccessViewSourceData(SuccessViewSourceData.successViewSourceData);
        }
        return sourceDataCopy;
    }

    /**
     * Edits only the live instance; copies already handed out keep their value.
     */
    public static void setIsContinueWatching(boolean isContinueWatching) {
        SuccessViewSourceData.successViewSourceData.isContinueWatching = isContinueWatching;
    }

    public static void setIsMyLibraryCourses(boolean isMyLibraryCourses){
        SuccessViewSourceData.successViewSourceData.isMyLibraryCourses = isMyLibraryCourses;
    }

    /**
     * A tab name ends the special session: if pathStack has entries, the special stack is emptied
     * and pathStack becomes just the tab, and the emptied stack then fails the size checks in
     * addLastPrimarySourceData so later names go elsewhere; if pathStack is empty, the special
     * stack is cut back to its bottom entry and the tab pushed. Other names are simply pushed.
     * Names compare case-sensitively.
     */
    private static void updateSpecialStacksForAdding(String source, Stack<String> stack) {
        if(source.equals("Planner") || source.equals("Home") || source.equals("Profile") ||
                source.equals("Self Study") || source.equals("Community") || source.equals("Store")){
            if (SuccessViewSourceData.successViewSourceData.pathStack.size()>0) {
                stack.clear();
                SuccessViewSourceData.successViewSourceData.pathStack.clear();
                SuccessViewSourceData.successViewSourceData.pathStack.push(source);
            } else {
                // Relies on the caller's size >= 1 check, so popping stops at the bottom marker;
                // for example [Deeplink, Course, Lesson] plus Home gives [Deeplink, Home].
                while (stack.size() != 1){
                    stack.pop();
                }
                stack.push(source);
            }
        } else {
            stack.push(source);
        }
    }

    /**
     * True pushes the name onto the active stack; false pops it only if it is on top.
     */
    public static void updateLastPrimarySourceData(String source, boolean shouldAddToStack) {
        if(shouldAddToStack) {
            addLastPrimarySourceData(source);
        } else {
            removeLastSourceFromPath(source);
        }
    }

    private static void addLastPrimarySourceData(String source) {
        // Set first, so source becomes the new name even when it is a marker.
        SuccessViewSourceData.successViewSourceData.source = source;
        Stack<String> deepLinkSourceStack = SuccessViewSourceData.successViewSourceData.deepLinkPathStack;
        Stack<String> pushNotificationSourceStack = SuccessViewSourceData.successViewSourceData.pushNotificationPathStack;
        Stack<String> pathSourceStack = SuccessViewSourceData.successViewSourceData.pathStack;
        // Deeplink and Push Notification, matched case-insensitively, restart their stack with
        // just the marker and stamp it newest, so following names go onto that stack.
        if (source.equalsIgnoreCase("Deeplink")) {
            deepLinkSourceStack.clear();
            deepLinkSourceStack.push("Deeplink");
            SuccessViewSourceData.successViewSourceData.deepLinkPathStackUpdatedTimeStamp = System.currentTimeMillis();
        } else if (source.equalsIgnoreCase("Push Notification")) {
            pushNotificationSourceStack.clear();
            pushNotificationSourceStack.push("Push Notification");
            SuccessViewSourceData.successViewSourceData.pushNotificationStackUpdatedTimeStamp = System.currentTimeMillis();
        }  else {
            // Other names go to the deep link stack when it has entries and is newer than the push
            // stack, else to the push stack when that is strictly newer, else to pathStack; equal
            // timestamps fall through to pathStack.
            if(deepLinkSourceStack.size() >= 1 && SuccessViewSourceData.successViewSourceData.deepLinkPathStackUpdatedTimeStamp > SuccessViewSourceData.successViewSourceData.pushNotificationStackUpdatedTimeStamp) {
                updateSpecialStacksForAdding(source, SuccessViewSourceData.successViewSourceData.deepLinkPathStack);
                SuccessViewSourceData.successViewSourceData.deepLinkPathStackUpdatedTimeStamp = System.currentTimeMillis();
            }else if(pushNotificationSourceStack.size() >= 1 && SuccessViewSourceData.successViewSourceData.deepLinkPathStackUpdatedTimeStamp < SuccessViewSourceData.successViewSourceData.pushNotificationStackUpdatedTimeStamp) {
                updateSpecialStacksForAdding(source, SuccessViewSourceData.successViewSourceData.pushNotificationPathStack);
                SuccessViewSourceData.successViewSourceData.pushNotificationStackUpdatedTimeStamp = System.currentTimeMillis();
            } else if (pathSourceStack != null) {
                // For example [Home, Course] plus Store becomes [Store], while [Home] plus Course
                // becomes [Home, Course].
                if (checkToClearStackForSource(source) && pathSourceStack.size() >= 1) {
                    pathSourceStack.clear();
                    pathSourceStack.push(source);
                } else {
                    pathSourceStack.push(source);
                }
            }
        }

    }

    /**
     * Same six tab names as updateSpecialStacksForAdding, checked case-sensitively; any other name
     * returns false.
     */
    private static boolean checkToClearStackForSource(String source) {
        if(source.equals("Home") || source.equals("Planner") ||
        source.equals("Profile") || source.equals("Self Study") || source.equals("Community") ||
                source.equals("Store")) {
            return true;
        }
        return false;
    }

    /**
     * Writes the argument into meta of the live instance only.
     */
    public  static void updateSourceMeta(String source) {
        SuccessViewSourceData.successViewSourceData.meta = source;
    }

    /**
     * Undoes the last add on the active stack, picked by the same timestamp rules, and makes
     * source the new top. Nothing changes unless the top matches the name case-insensitively. A
     * special stack is popped only while it holds more than its bottom entry; once just that entry
     * remains, the stack is cleared, its timestamp reset and source falls back to the other
     * special stack if it holds more than one entry, else pathStack, else empty. Exceptions are
     * caught and printed.
     */
    public static void removeLastSourceFromPath(String source) {
        try{
            if (SuccessViewSourceData.successViewSourceData != null) {
                if (SuccessViewSourceData.successViewSourceData.deepLinkPathStack != null && SuccessViewSourceData.successViewSourceData.deepLinkPathStack.size() > 1 && SuccessViewSourceData.successViewSourceData.deepLinkPathStackUpdatedTimeStamp > SuccessViewSourceData.successViewSourceData.pushNotificationStackUpdatedTimeStamp) {
                    if (SuccessViewSourceData.successViewSourceData.deepLinkPathStack.peek().equalsIgnoreCase(source)) {
                        SuccessViewSourceData.successViewSourceData.deepLinkPathStack.pop();
                        // For example [Deeplink, Course, Lesson] minus Lesson gives [Deeplink,
                        // Course] with source Course; then minus Course leaves only Deeplink, so
                        // the stack is cleared.
                        if (SuccessViewSourceData.successViewSourceData.deepLinkPathStack.size() == 1) {
                            SuccessViewSourceData.successViewSourceData.deepLinkPathStack.clear();
                            SuccessViewSourceData.successViewSourceData.deepLinkPathStackUpdatedTimeStamp = -1;
                            if (SuccessViewSourceData.successViewSourceData.pushNotificationPathStack.size() > 1) {
                                SuccessViewSourceData.successViewSourceData.source = SuccessViewSourceData.successViewSourceData.pushNotificationPathStack.peek();
                            } else if (SuccessViewSourceData.successViewSourceData.pathStack.size() >= 1) {
                                SuccessViewSourceData.successViewSourceData.source = SuccessViewSourceData.successViewSourceData.pathStack.peek();
                            } else {
                                SuccessViewSourceData.successViewSourceData.source = "";
                            }
                        } else {
                            // Refreshing the timestamp keeps this stack newest, so the next add or
                            // remove still targets it.
                            SuccessViewSourceData.successViewSourceData.source = SuccessViewSourceData.successViewSourceData.deepLinkPathStack.peek();
                            SuccessViewSourceData.successViewSourceData.deepLinkPathStackUpdatedTimeStamp = System.currentTimeMillis();
                        }
                    }
                }  else if (SuccessViewSourceData.successViewSourceData.pushNotificationPathStack != null && SuccessViewSourceData.successViewSourceData.pushNotificationPathStack.size() > 1 && SuccessViewSourceData.successViewSourceData.pushNotificationStackUpdatedTimeStamp > SuccessViewSourceData.successViewSourceData.deepLinkPathStackUpdatedTimeStamp) {
                    // Mirror of the deep link branch for the push notification stack.
                    if (SuccessViewSourceData.successViewSourceData.pushNotificationPathStack.peek().equalsIgnoreCase(source)) {
                        SuccessViewSourceData.successViewSourceData.pushNotificationPathStack.pop();
                        if (SuccessViewSourceData.successViewSourceData.pushNotificationPathStack.size() == 1) {
                            SuccessViewSourceData.successViewSourceData.pushNotificationPathStack.clear();
                            SuccessViewSourceData.successViewSourceData.pushNotificationStackUpdatedTimeStamp = -1;
                            if(SuccessViewSourceData.successViewSourceData.deepLinkPathStack.size() > 1) {
                                SuccessViewSourceData.successViewSourceData.source = SuccessViewSourceData.successViewSourceData.deepLinkPathStack.peek();
                            } else if (SuccessViewSourceData.successViewSourceData.pathStack.size() >= 1) {
                                SuccessViewSourceData.successViewSourceData.source = SuccessViewSourceData.successViewSourceData.pathStack.peek();
                            } else {
                                SuccessViewSourceData.successViewSourceData.source = "";
                            }
                        } else {
                            SuccessViewSourceData.successViewSourceData.source = SuccessViewSourceData.successViewSourceData.pushNotificationPathStack.peek();
                            SuccessViewSourceData.successViewSourceData.pushNotificationStackUpdatedTimeStamp = System.currentTimeMillis();
                        }
                    }
                } else if (SuccessViewSourceData.successViewSourceData.pathStack != null && SuccessViewSourceData.successViewSourceData.pathStack.size() >= 1) {
                    // pathStack has no marker, so it can be popped to empty, after which source
                    // becomes the empty string.
                    if (SuccessViewSourceData.successViewSourceData.pathStack.peek().equalsIgnoreCase(source)) {
                        SuccessViewSourceData.successViewSourceData.pathStack.pop();
                        if (SuccessViewSourceData.successViewSourceData.pathStack.size() >= 1) {
                            SuccessViewSourceData.successViewSourceData.source = SuccessViewSourceData.successViewSourceData.pathStack.peek();
                        } else {
                            SuccessViewSourceData.successViewSourceData.source = "";
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * When pathStack has entries and the push stack holds exactly one entry, as left by a push
     * notification with no further names, clears it, resets its timestamp and points source at the
     * top of pathStack.
     */
    public static void clearNotificationStackIfSizeOne(){
        if(SuccessViewSourceData.successViewSourceData.pathStack.size() >= 1) {
            if (SuccessViewSourceData.successViewSourceData.pushNotificationPathStack != null && SuccessViewSourceData.successViewSourceData.pushNotificationPathStack.size() == 1) {
                SuccessViewSourceData.successViewSourceData.pushNotificationPathStack.clear();
                SuccessViewSourceData.successViewSourceData.pushNotificationStackUpdatedTimeStamp = -1;
                if(SuccessViewSourceData.successViewSourceData.pathStack.size() >= 1) {
                    SuccessViewSourceData.successViewSourceData.source = SuccessViewSourceData.successViewSourceData.pathStack.peek();
                } else {
                    SuccessViewSourceData.successViewSourceData.source = "";
                }
            }
        }
    }

    /**
     * Same as clearNotificationStackIfSizeOne, for the deep link stack.
     */
    public static void clearDeepLinkStackIfSizeOne(){
        if(SuccessViewSourceData.successViewSourceData.pathStack.size() >= 1) {
            if (SuccessViewSourceData.successViewSourceData.deepLinkPathStack != null && SuccessViewSourceData.successViewSourceData.deepLinkPathStack.size() == 1) {
                SuccessViewSourceData.successViewSourceData.deepLinkPathStack.clear();
                SuccessViewSourceData.successViewSourceData.deepLinkPathStackUpdatedTimeStamp = -1;
                if(SuccessViewSourceData.successViewSourceData.pathStack.size() >= 1) {
                    SuccessViewSourceData.successViewSourceData.source = SuccessViewSourceData.successViewSourceData.pathStack.peek();
                } else {
                    SuccessViewSourceData.successViewSourceData.source = "";
                }
            }
        }
    }

    public static void printAllValuesInStack(Stack<String> stack, String label){
        Object[] stackArray = stack.toArray();
        String tempValue;
        for(int i = 0; i< stackArray.length; i++){
            tempValue = (String)stackArray[i];
        }
    }

    /**
     * Joins entries bottom to top with ", "; for example [Home, Course, Lesson] gives "Home,
     * Course, Lesson", and an empty stack gives an empty string.
     */
    public static String getPathForStack(Stack<String> stack){
        Object[] stackArray = stack.toArray();
        String tempValue = "";
        StringBuilder pathValue = new StringBuilder();
        for(int i = 0; i< stackArray.length; i++){
            tempValue = (String)stackArray[i];
            pathValue.append(tempValue);
            if(i != stackArray.length -1 ) {
                pathValue.append(", ");
            }
        }
        return pathValue.toString();
    }


    /**
     * Renders this instance's path: the push stack if non-empty and strictly newer, else the deep
     * link stack under the same test, else pathStack, else an empty string.
     */
    public String getPathForSuccessFulView(){
        String pathValue = "";
        if(pushNotificationPathStack != null && pushNotificationPathStack.size() >= 1 && pushNotificationStackUpdatedTimeStamp > deepLinkPathStackUpdatedTimeStamp) {
            pathValue = getPathForStack(pushNotificationPathStack);
        } else if(deepLinkPathStack != null && deepLinkPathStack.size() >= 1 && deepLinkPathStackUpdatedTimeStamp > pushNotificationStackUpdatedTimeStamp) {
            pathValue = getPathForStack(deepLinkPathStack);
        } else if(pathStack != null && pathStack.size() >= 1) {
            pathValue = getPathForStack(pathStack);
        }
        return pathValue;
    }

    /**
     * Resets this instance's stacks, source and timestamps to their initial values; meta and the
     * two flags keep their values.
     */
    public void clearAllStacksAndCurrentScreen(){
        try{
            this.pathStack.clear();
            this.source = "";

            this.pushNotificationPathStack.clear();
            this.deepLinkPathStack.clear();

            this.pushNotificationStackUpdatedTimeStamp = -1L;
            this.deepLinkPathStackUpdatedTimeStamp = -1L;

            SuccessViewSourceData.currentScreenActive = "";

        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
