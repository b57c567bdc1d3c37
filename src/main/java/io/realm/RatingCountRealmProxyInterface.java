/*
 * Declares long accessor pairs for five star-rating tallies, one for each level from fiveStar down
 * to oneStar; they are primitives, so they are never null.
 */
package io.realm;

public interface RatingCountRealmProxyInterface {
    public long realmGet$fiveStar();
    public void realmSet$fiveStar(long value);
    public long realmGet$fourStar();
    public void realmSet$fourStar(long value);
    public long realmGet$threeStar();
    public void realmSet$threeStar(long value);
    public long realmGet$twoStar();
    public void realmSet$twoStar(long value);
    public long realmGet$oneStar();
    public void realmSet$oneStar(long value);
}
