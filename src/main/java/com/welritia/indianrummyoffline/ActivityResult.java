/*
 * Parcelable holder for an activity result code and an optional Intent, with a readable toString
 * and parcel writing; reading back goes through CREATOR.
 */
package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(10);
    public final Intent data;
    public final int resultCode;

    public ActivityResult (final int resultCode, final Intent data)
    {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents ()
    {
        return 0;
    }

    public String toString ()
    {
        final StringBuilder sb = new StringBuilder ();
        sb.append ("ActivityResult{");
        sb.append ("resultCode=");
        // -1 and 0 are the platform RESULT_OK and RESULT_CANCELED values; any other code prints as
        // its number, for example "resultCode=1".
        sb.append (
                this.resultCode == -1 ? "RESULT_OK" :
                this.resultCode ==  0 ? "RESULT_CANCELED" :
                String.valueOf (this.resultCode)
        );
        sb.append (", data=");
        sb.append (this.data);
        sb.append ('}');
        return sb.toString ();
    }

    @Override
    public void writeToParcel (final Parcel p, final int f)
    {
        NullCheck.checkNotNullParameter (p, "dest");
        p.writeInt (this.resultCode);
        // A 0/1 presence flag comes before the Intent so a reader can tell when the Intent is
        // null. A reader must consume the fields in this order: code, flag, Intent.
        p.writeInt (this.data == null ? 0 : 1);
        final Intent i = this.data;
        if (i != null)
            i.writeToParcel (p, f);
    }

}
