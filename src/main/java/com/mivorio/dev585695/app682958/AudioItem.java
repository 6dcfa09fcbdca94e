/*
 * A Parcelable with no state: writeToParcel writes nothing and CREATOR reads nothing, so each
 * unparcelled item is a fresh empty AudioItem.
 */
package com.mivorio.dev585695.app682958;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable implementation of an audio item
 */
public final class AudioItem implements Parcelable
{
    @Override
    public int describeContents()
    {
        // No file descriptors are written, so the content flags stay zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }

    public static final Creator<AudioItem> CREATOR = new Creator<AudioItem>()
    {
        @Override
        public AudioItem createFromParcel(Parcel parcel)
        {
            return new AudioItem();
        }

        @Override
        public AudioItem[] newArray(int size)
        {
            return new AudioItem[size];
        }
    };

    /**
     * Private, so outside this class items come only from CREATOR.
     */
    private AudioItem()
    {
    }
}
