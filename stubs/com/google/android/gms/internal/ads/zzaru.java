// Stand-in for the ad SDK's rewarded-video request parcel class, which is served only as AARs:
// a request that carries no fields.
package com.google.android.gms.internal.ads;

public class zzaru {
}
