/*
 * Static helpers that keep the binder wire format for optional objects, interfaces and booleans.
 */
package ads.client.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {

    private ParcelHelper() {
    }

    /**
     * Reads an int flag, 0 for null, then the object.
     */
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeInterface(Parcel parcel, IInterface iface) {
        // A null interface travels as a null binder, which asInterface on the reading side turns
        // back into null.
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
