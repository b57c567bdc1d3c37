/*
 * Holds the signed-in user's full profile as plain public fields with defaults, which callers fill
 * and read directly. equals compares most fields, with a null-aware check for each object field.
 * hashCode mixes only user_id, uid and username; equals compares all three, so equal users hash
 * alike. country, jwt_token, readonly, is_kyc_completed, is_anonymous, referral_info,
 * plus_subscriptions, is_profile_filled, is_debug_user and is_exception_enabled are not part of
 * equals, so users that differ only there compare equal. name() and toString() build display text
 * from first_name and last_name.
 */
package com.quadator.quadator_model.models;

import io.realm.annotations.Ignore;

import java.util.List;

public class PrivateUser  {

    public int user_id;
    public String uid;
    public String username;
    public String avatar;
    public String first_name;
    public String last_name;
    public String email;
    public String phone;
    /**
     * A boxed Boolean that starts as false but may be set to null; equals treats null and false as
     * different values, as it does for every Boolean field here.
     */
    public Boolean is_phone_verified = false;
    public Boolean is_educator = false;
    public String bio;
    public boolean is_following;
    public int follows_count;
    public int followers_count;
    public int courses_count = 0;
    @Ignore
    public boolean is_email_verified;
    public CountryInfo country;

    public int credits = 0;
    public int language;
    public int educator_approval_voting_state;
    public boolean is_anonymous = false;

    @Ignore
    public long date_joined;

    public long current_epoch = 0;
    public boolean is_intercom_enabled = false;
    public boolean readonly = false;

    public boolean is_kyc_completed = false;

    /**
     * A nullable Boolean with no default, so it stays null until assigned.
     */
    public Boolean is_free_offline_promotion_credits_available;

    /**
     * Compared in equals with List.equals, so the same steps in a different order make two users
     * unequal.
     */
    public List<BoardingStep> boarding_steps;
    public List<BoardingStep> boarding_steps_v2;
    @Ignore
    public List<BoardingStep> boarding_steps_v3;
    public Boolean is_password_set;

    @Ignore
    public int month_views = 0;
    @Ignore
    public int lifetime_views = 0;
    @Ignore
    public int month_mins = 0;
    @Ignore
    public int lifetime_mins = 0;
    @Ignore
    public boolean is_verified_educator = false;

    public Boolean has_accepted_tnc = false;
    public Boolean has_accepted_aggrement = false;

    public ReferralInfo referral_info;
    public NotificationToken notification_token;
    public List<PlusSubscription> plus_subscriptions;

    public Subscription subscription;
    /**
     * Starts as an empty string rather than null, and is not compared in equals or hashCode.
     */
    public String jwt_token = "";

    /**
     * A nullable Boolean, so null stays distinct from true and false; both follow fields take part
     * in equals.
     */
    public Boolean followsMe;
    public Boolean iFollow;
    public boolean is_profile_filled = false;
    public boolean is_debug_user = false;
    public boolean is_moderator = false;
    public boolean is_exception_enabled = false;

    /**
     * A no-argument constructor; every field keeps its declared default.
     */
    public PrivateUser() {};

    /**
     * Returns true for the same reference and false for null or a non-PrivateUser, since
     * instanceof fails on both. Otherwise it returns true only if no compared field pair differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ( o instanceof PrivateUser)
        {
            PrivateUser pUser= (PrivateUser) o;
            // Primitive fields are compared with != first. Each object field must then be null on
            // both sides, or non-null on both and equal by its own equals. For example, username
            // null against "ana" fails that pair and the method returns false.
            if(
                    this.user_id != pUser.user_id||
                            this.is_following != pUser.is_following||
                            this.follows_count != pUser.follows_count||
                            this.followers_count != pUser.followers_count||
                            this.courses_count!=pUser.courses_count||
                            this.credits!=pUser.credits||
                            this.language!=pUser.language||
                            this.educator_approval_voting_state!=pUser.educator_approval_voting_state||
                            this.current_epoch!=pUser.current_epoch||
                            this.is_intercom_enabled!=pUser.is_intercom_enabled||
                            this.is_email_verified!=pUser.is_email_verified||
                            this.date_joined!=pUser.date_joined||
                            this.month_views!=pUser.month_views||
                            this.lifetime_views!=pUser.lifetime_views||
                            this.month_mins!=pUser.month_mins||
                            this.lifetime_mins!=pUser.lifetime_mins||
                            this.is_moderator!=pUser.is_moderator||
                            this.is_verified_educator!=pUser.is_verified_educator||!((this.uid == null && pUser.uid == null)||(this.uid != null && pUser.uid != null && this.uid.equals(pUser.uid)))||
                            !((this.username == null && pUser.username == null)||(this.username != null && pUser.username != null && this.username.equals(pUser.username)))||!((this.first_name == null && pUser.first_name == null)||(this.first_name != null && pUser.first_name != null && this.first_name.equals(pUser.first_name)))||
                            !((this.last_name == null && pUser.last_name == null)||(this.last_name != null && pUser.last_name != null && this.last_name.equals(pUser.last_name)))||!((this.email == null && pUser.email == null)||(this.email != null && pUser.email != null && this.email.equals(pUser.email)))||
                            !((this.phone == null && pUser.phone == null)||(this.phone != null && pUser.phone != null && this.phone.equals(pUser.phone)))||!((this.is_phone_verified == null && pUser.is_phone_verified == null)||(this.is_phone_verified != null && pUser.is_phone_verified != null && this.is_phone_verified.equals(pUser.is_phone_verified)))||!((this.is_educator == null && pUser.is_educator == null)||(this.is_educator != null && pUser.is_educator != null && this.is_educator.equals(pUser.is_educator)))||
                            !((this.avatar == null && pUser.avatar == null)||(this.avatar != null && pUser.avatar != null && this.avatar.equals(pUser.avatar)))||!((this.bio == null && pUser.bio == null)||(this.bio != null && pUser.bio != null && this.bio.equals(pUser.bio)))||
                            !((this.is_password_set == null && pUser.is_password_set == null)||(this.is_password_set != null && pUser.is_password_set != null && this.is_password_set.equals(pUser.is_password_set)))||!((this.boarding_steps == null && pUser.boarding_steps == null)||(this.boarding_steps != null && pUser.boarding_steps != null && this.boarding_steps.equals(pUser.boarding_steps)))||
                            !((this.boarding_steps_v2 == null && pUser.boarding_steps_v2 == null)||(this.boarding_steps_v2 != null && pUser.boarding_steps_v2 != null && this.boarding_steps_v2.equals(pUser.boarding_steps_v2)))||
                            !((this.boarding_steps_v3 == null && pUser.boarding_steps_v3 == null)||(this.boarding_steps_v3 != null && pUser.boarding_steps_v3 != null && this.boarding_steps_v3.equals(pUser.boarding_steps_v3)))||
                            !((this.notification_token == null && pUser.notification_token == null)||(this.notification_token != null && pUser.notification_token != null && this.notification_token.equals(pUser.notification_token)))||
                            !((this.subscription == null && pUser.subscription == null)||(this.subscription != null && pUser.subscription != null && this.subscription.equals(pUser.subscription)))||
                            !((this.is_free_offline_promotion_credits_available == null && pUser.is_free_offline_promotion_credits_available == null)||(this.is_free_offline_promotion_credits_available != null && pUser.is_free_offline_promotion_credits_available != null && this.is_free_offline_promotion_credits_available.equals(pUser.is_free_offline_promotion_credits_available)))||!((this.has_accepted_tnc == null && pUser.has_accepted_tnc == null)||(this.has_accepted_tnc != null && pUser.has_accepted_tnc != null && this.has_accepted_tnc.equals(pUser.has_accepted_tnc)))||!((this.has_accepted_aggrement == null && pUser.has_accepted_aggrement == null)||(this.has_accepted_aggrement != null && pUser.has_accepted_aggrement != null && this.has_accepted_aggrement.equals(pUser.has_accepted_aggrement)))||!((this.followsMe == null && pUser.followsMe == null)||(this.followsMe != null && pUser.followsMe != null && this.followsMe.equals(pUser.followsMe)))||
                            !((this.iFollow == null && pUser.iFollow == null)||(this.iFollow != null && pUser.iFollow != null && this.iFollow.equals(pUser.iFollow))))
                return false;
            else
                return true;

        }else{
            return false;
        }

    }

    /**
     * Starts from user_id and folds in uid and then username with multiplier 31, using 0 for a
     * null string; e.g. user_id 7 with both strings null gives 31*(31*7+0)+0 = 6727.
     */
    @Override
    public int hashCode() {
        int result = user_id;
        result = 31 * result + (uid != null ? uid.hashCode() : 0);
        result = 31 * result + (username != null ? username.hashCode() : 0);
        return result;
    }

    /**
     * Returns first_name alone when last_name is null, else both joined by one space: "Ada"/null
     * gives "Ada" and "Ada"/"Lee" gives "Ada Lee". A null first_name with a last name yields "null
     * Lee" through string concatenation.
     */
    public String name() {
        return (last_name == null) ? first_name : first_name + " " + last_name;
    }

    /**
     * Unlike name(), this always joins both parts, so a null last_name prints as "Ada null".
     */
    @Override
    public String toString() {
        return first_name + " " + last_name;
    }
}
