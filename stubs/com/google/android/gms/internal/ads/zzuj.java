// Stand-in for the ad SDK's ad-size parcel class, which is served only as AARs: a Parcelable
// that carries no fields.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class zzuj implements Parcelable {

    public static final Parcelable.Creator<zzuj> CREATOR = new Parcelable.Creator<zzuj>() {
        @Override
        public zzuj createFromParcel(Parcel source) {
            return new zzuj();
        }

        @Override
        public zzuj[] newArray(int size) {
            return new zzuj[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
