/*
 * Author record that is stored through Realm and can also be passed in an Android Parcel. Realm
 * handles stored objects through a generated proxy subclass that overrides the realmGet$ and
 * realmSet$ accessors. So getName and the Parcel code go through those accessors rather than the
 * fields. Parcel writing and reading handle the same nine values in the same fixed order.
 */
package com.quadator.quadator_model.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.CollectionAuthorRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class CollectionAuthor extends RealmObject implements Parcelable, CollectionAuthorRealmProxyInterface
{
    /**
     * Realm uses username as the primary key, so each stored author has a distinct username.
     */
    @PrimaryKey
    public String username;
    public String first_name;
    public String last_name;
    public String bio;
    public String avatar;
    public boolean is_following;
    public long followers_count;
    public long follows_count;
    public long posts_count;

    public String getName()
    {
        // Joins the names through the accessors so that Realm-managed instances read stored
        // values. A null part becomes the text "null", so a first name with a null last name gives
        // the first name followed by " null".
        return realmGet$first_name() + " " + realmGet$last_name();
    }

    public CollectionAuthor()
    {
        // The instance is a RealmObjectProxy only when Realm creates it as its generated subclass.
        // In that case the object context is injected before any accessor is used. A plain new
        // CollectionAuthor skips this step.
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CollectionAuthor(Parcel in)
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reads must follow writeToParcel exactly (username, first_name, last_name, bio, avatar,
        // the flag byte, then three longs). Reordering either side would put values into the wrong
        // fields.
        realmSet$username(in.readString());
        realmSet$first_name(in.readString());
        realmSet$last_name(in.readString());
        realmSet$bio(in.readString());
        realmSet$avatar(in.readString());
        // Any non-zero byte reads back as true. writeToParcel only ever writes 1 or 0.
        realmSet$is_following(in.readByte() != 0);
        realmSet$followers_count(in.readLong());
        realmSet$follows_count(in.readLong());
        realmSet$posts_count(in.readLong());
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(realmGet$username());
        dest.writeString(realmGet$first_name());
        dest.writeString(realmGet$last_name());
        dest.writeString(realmGet$bio());
        dest.writeString(realmGet$avatar());
        // A Parcel has no boolean writer used here, so is_following is stored as byte 1 for true
        // and 0 for false.
        dest.writeByte((byte) (realmGet$is_following() ? 1 : 0));
        dest.writeLong(realmGet$followers_count());
        dest.writeLong(realmGet$follows_count());
        dest.writeLong(realmGet$posts_count());
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<CollectionAuthor> CREATOR = new Creator<CollectionAuthor>()
    {
        @Override
        public CollectionAuthor createFromParcel(Parcel in)
        {
            return new CollectionAuthor(in);
        }

        @Override
        public CollectionAuthor[] newArray(int size)
        {
            return new CollectionAuthor[size];
        }
    };

    @Override
    public String realmGet$avatar()
    {
        // On a plain instance these accessors only read or write the field. On a Realm-managed
        // proxy they are overridden to use stored data.
        return avatar;
    }

    @Override
    public String realmGet$bio()
    {
        return bio;
    }

    @Override
    public String realmGet$first_name()
    {
        return first_name;
    }

    @Override
    public long realmGet$followers_count()
    {
        return followers_count;
    }

    @Override
    public long realmGet$follows_count()
    {
        return follows_count;
    }

    @Override
    public boolean realmGet$is_following()
    {
        return is_following;
    }

    @Override
    public String realmGet$last_name()
    {
        return last_name;
    }

    @Override
    public long realmGet$posts_count()
    {
        return posts_count;
    }

    @Override
    public String realmGet$username()
    {
        return username;
    }

    @Override
    public void realmSet$avatar(String avatar)
    {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$bio(String bio)
    {
        this.bio = bio;
    }

    @Override
    public void realmSet$first_name(String first_name)
    {
        this.first_name = first_name;
    }

    @Override
    public void realmSet$followers_count(long followers_count)
    {
        this.followers_count = followers_count;
    }

    @Override
    public void realmSet$follows_count(long follows_count)
    {
        this.follows_count = follows_count;
    }

    @Override
    public void realmSet$is_following(boolean is_following)
    {
        this.is_following = is_following;
    }

    @Override
    public void realmSet$last_name(String last_name)
    {
        this.last_name = last_name;
    }

    @Override
    public void realmSet$posts_count(long posts_count)
    {
        this.posts_count = posts_count;
    }

    @Override
    public void realmSet$username(String username)
    {
        this.username = username;
    }
}
