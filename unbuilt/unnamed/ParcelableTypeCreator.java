/*
 * Rebuilds one of twenty-three parcelable classes from a Parcel, and the integer given to the
 * constructor fixes which class. Types 12, 13, 14 and 21, and any value outside 0 to 21, hand the
 * Parcel straight to the target class's own constructor. Every other type walks a run of tagged
 * fields here. The value from beginHeader is the end bound, each field header picks a local by id,
 * ParcelFieldReader helpers consume the field, and after ensureAtEnd the locals go to the target
 * constructor. newArray maps the same type numbers to typed arrays, so its switch and the one in
 * createFromParcel must be kept in step.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzef;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzbuk;
import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.internal.ads.zzbvd;
import com.google.android.gms.internal.ads.zzbvf;
import com.google.android.gms.internal.ads.zzbvy;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzbwt;
import com.google.android.gms.internal.ads.zzbwy;
import com.google.android.gms.internal.ads.zzbxt;
import com.google.android.gms.internal.ads.zzbyh;
import com.google.android.gms.internal.ads.zzbzp;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzfb;
import com.google.android.gms.internal.ads.zzfe;
import com.google.android.gms.internal.ads.zzfix;
import com.google.android.gms.internal.ads.zzfse;
import com.google.android.gms.internal.ads.zzfsh;
import com.google.android.gms.internal.ads.zzfsj;
import com.google.android.gms.internal.ads.zzfsq;
import com.google.android.gms.internal.ads.zzfss;
import com.google.android.gms.internal.ads.zzx;
import com.google.android.gms.internal.ads.zzy;

import java.util.ArrayList;

/**
 * The raw Parcelable.Creator form is implemented, so createFromParcel returns Object and newArray
 * returns Object[]. Callers cast the result to the class that the type number selects. One
 * instance always builds the same class, because type never changes after construction.
 */
public final class ParcelableTypeCreator implements Parcelable.Creator
{
    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 21 each name one
     * class. Any other value, negative ones included, falls to the default branch and produces
     * zzx.
     */
    public final int type;

    /**
     * No range check is made here, so an out-of-range type is accepted and only shows up later as
     * the zzx default in both methods.
     */
    public ParcelableTypeCreator(int type)
    {
        this.type = type;
    }

    // Each type reads its fields by id; unknown ids are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Each tagged branch has the same shape. It reads the end bound, sets every local to its
        // Java default, and loops while the position is below the bound. It then calls ensureAtEnd
        // and passes the locals to the constructor. An id that never appears in the stream leaves
        // its local at null, 0, 0L, 0.0F or false.
        switch (type)
        {
            // Reads up to two binders, under ids 1 and 2. Either one stays null if its id is
            // absent.
            case 0:
            {
                // The returned position is the loop's stop point for this object's fields. Reading
                // of any later data in the Parcel starts wherever ensureAtEnd leaves the position.
                int end = ParcelFieldReader.beginHeader(parcel);
                IBinder field1 = null;
                IBinder field2 = null;
                // The loop ends only when the position reaches end, so every branch, including
                // skipField, must move the position forward. A helper that did not advance it
                // would make this loop spin forever.
                for (; parcel.dataPosition() < end; )
                {
                    // Each field starts with one int header. That header is passed unchanged to
                    // the helper, which can use its other bits for the field's size.
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits as the field id. For example, a
                    // header of 0x00080002 gives id 2 here, whatever the upper bits hold. Fields
                    // may arrive in any order, and if an id repeats, the later value overwrites
                    // the earlier one.
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readStrongBinder(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readStrongBinder(parcel, header);
                            break;
                        // Unknown ids are stepped over instead of causing an error, so a stream
                        // can carry extra fields that this branch does not use.
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                // Called once the loop has stopped, with the same end bound the loop used. Every
                // tagged branch makes this call before building its object.
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The argument order here is the constructor's order, binder id 1 first and then
                // id 2. Swapping the locals would hand each binder to the wrong parameter without
                // any compile error, because both have the same type.
                return new zzbuk(field1, field2);
            }
            // The largest branch, with 58 ids read into 58 locals. Ids 17, 22, 23, 24, 32, 38 and
            // 62 have no case, so they go to skipField like any unknown id.
            case 1:
            {
                // Same end bound as the other tagged branches. Every field below, including the
                // hand-read id 53, must finish inside it for the loop to stop there.
                int end = ParcelFieldReader.beginHeader(parcel);
                // Locals are named by the id they hold, which is why the numbering has gaps. Each
                // keeps its default when its id is missing. For example, field20 stays 0.0F and
                // field14 stays null.
                int field1 = 0;
                Bundle field2 = null;
                zzm field3 = null;
                zzs field4 = null;
                String field5 = null;
                ApplicationInfo field6 = null;
                PackageInfo field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                VersionInfoParcel field11 = null;
                Bundle field12 = null;
                int field13 = 0;
                ArrayList field14 = null;
                Bundle field15 = null;
                boolean field16 = false;
                int field18 = 0;
                int field19 = 0;
                float field20 = 0.0F;
                String field21 = null;
                long field25 = 0L;
                String field26 = null;
                ArrayList field27 = null;
                String field28 = null;
                zzbfr field29 = null;
                ArrayList field30 = null;
                long field31 = 0L;
                String field33 = null;
                float field34 = 0.0F;
                int field35 = 0;
                int field36 = 0;
                boolean field37 = false;
                String field39 = null;
                boolean field40 = false;
                String field41 = null;
                boolean field42 = false;
                int field43 = 0;
                Bundle field44 = null;
                String field45 = null;
                zzef field46 = null;
                boolean field47 = false;
                Bundle field48 = null;
                String field49 = null;
                String field50 = null;
                String field51 = null;
                boolean field52 = false;
                ArrayList field53 = null;
                String field54 = null;
                ArrayList field55 = null;
                int field56 = 0;
                boolean field57 = false;
                boolean field58 = false;
                boolean field59 = false;
                ArrayList field60 = null;
                String field61 = null;
                zzbmg field63 = null;
                String field64 = null;
                Bundle field65 = null;
                // Walks the fields in stream order. The case below that matches each id decides
                // which ParcelFieldReader helper consumes it.
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    // Only the low 16 bits of the header choose the case. Ids 1 through 65 are
                    // handled here, except for the gaps listed above.
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readBundle(parcel, header);
                            break;
                        case 3:
                            // Nested parcelables are read through the target class's CREATOR, and
                            // the result is cast back to that class. The same pattern is used for
                            // ids 4, 6, 7, 11, 29, 46 and 63.
                            field3 = (zzm) ParcelFieldReader.readParcelable(parcel, header, zzm.CREATOR);
                            break;
                        case 4:
                            field4 = (zzs) ParcelFieldReader.readParcelable(parcel, header, zzs.CREATOR);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            // ApplicationInfo and PackageInfo are platform parcelables, read with
                            // the framework's own CREATOR fields.
                            field6 = (ApplicationInfo) ParcelFieldReader.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                            break;
                        case 7:
                            field7 = (PackageInfo) ParcelFieldReader.readParcelable(parcel, header, PackageInfo.CREATOR);
                            break;
                        case 8:
                            field8 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 11:
                            field11 = (VersionInfoParcel) ParcelFieldReader.readParcelable(parcel, header, VersionInfoParcel.CREATOR);
                            break;
                        case 12:
                            field12 = ParcelFieldReader.readBundle(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 14:
                            // Ids 14, 27, 30, 55 and 60 all use readList. Their element types are
                            // not fixed here, because the locals are raw ArrayList.
                            field14 = ParcelFieldReader.readList(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelFieldReader.readBundle(parcel, header);
                            break;
                        case 16:
                            field16 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        // There is no case 17, so a field with id 17 reaches the default branch
                        // and is skipped.
                        case 18:
                            field18 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 19:
                            field19 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 20:
                            field20 = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case 21:
                            field21 = ParcelFieldReader.readString(parcel, header);
                            break;
                        // Ids 22 to 24 have no cases, so the jump from 21 to 25 is deliberate and
                        // those ids are skipped.
                        case 25:
                            field25 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 26:
                            field26 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 27:
                            field27 = ParcelFieldReader.readList(parcel, header);
                            break;
                        case 28:
                            field28 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 29:
                            field29 = (zzbfr) ParcelFieldReader.readParcelable(parcel, header, zzbfr.CREATOR);
                            break;
                        case 30:
                            field30 = ParcelFieldReader.readList(parcel, header);
                            break;
                        case 31:
                            field31 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        // Id 32 has no case and is skipped by default.
                        case 33:
                            field33 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 34:
                            field34 = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case 35:
                            field35 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 36:
                            field36 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 37:
                            field37 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        // Id 38 has no case and is skipped by default.
                        case 39:
                            field39 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 40:
                            field40 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 41:
                            field41 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 42:
                            field42 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 43:
                            field43 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 44:
                            field44 = ParcelFieldReader.readBundle(parcel, header);
                            break;
                        case 45:
                            field45 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 46:
                            field46 = (zzef) ParcelFieldReader.readParcelable(parcel, header, zzef.CREATOR);
                            break;
                        case 47:
                            field47 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 48:
                            field48 = ParcelFieldReader.readBundle(parcel, header);
                            break;
                        case 49:
                            field49 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 50:
                            field50 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 51:
                            field51 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 52:
                            field52 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 53:
                        {
                            // A list of integers stored inline in the field.
                            int size = ParcelFieldReader.readSize(parcel, header);
                            // The size comes from the header, and start marks where the field's
                            // payload begins. Together they fix where this field ends.
                            int start = parcel.dataPosition();
                            // A zero-length field leaves field53 null instead of an empty list.
                            // The position is not moved, because start plus zero is where it
                            // already stands.
                            if (size == 0)
                            {
                                field53 = null;
                            } else
                            {
                                field53 = new ArrayList();
                                // The payload starts with an element count, followed by that many
                                // ints.
                                int count = parcel.readInt();
                                int index = 0;
                                // Reads exactly count ints and boxes each one. A count of 0 yields
                                // an empty, non-null list.
                                while (index < count)
                                {
                                    field53.add(Integer.valueOf(parcel.readInt()));
                                    index++;
                                }
                                // Jumps to the field's declared end no matter how many bytes the
                                // loop consumed. For example, with size 12 and count 2, the count
                                // and two ints take 4 plus 8 bytes, which lands exactly on start
                                // plus 12. A larger size would have its extra bytes passed over
                                // instead of being read as the next header.
                                parcel.setDataPosition(start + size);
                            }
                            break;
                        }
                        case 54:
                            field54 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 55:
                            field55 = ParcelFieldReader.readList(parcel, header);
                            break;
                        case 56:
                            field56 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 57:
                            field57 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 58:
                            field58 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 59:
                            field59 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 60:
                            field60 = ParcelFieldReader.readList(parcel, header);
                            break;
                        case 61:
                            field61 = ParcelFieldReader.readString(parcel, header);
                            break;
                        // Id 62 has no case, which explains the gap before 63. Such a field is
                        // skipped by default.
                        case 63:
                            field63 = (zzbmg) ParcelFieldReader.readParcelable(parcel, header, zzbmg.CREATOR);
                            break;
                        case 64:
                            field64 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 65:
                            field65 = ParcelFieldReader.readBundle(parcel, header);
                            break;
                        // Any id not listed above, including the gaps 17, 22 to 24, 32, 38 and 62,
                        // is consumed here.
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The argument order does not follow the ids. field40 sits between field34 and
                // field35, and field53 is the list read by hand above. Most neighbouring locals
                // share a type, so a misplaced argument would compile but fill the wrong
                // parameter. Keep this order matched to zzbuy's constructor.
                return new zzbuy(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10,
                        field11, field12, field13, field14, field15, field16, field18, field19, field20, field21,
                        field25, field26, field27, field28, field29, field30, field31, field33, field34, field40,
                        field35, field36, field37, field39, field41, field42, field43, field44, field45, field46,
                        field47, field48, field49, field50, field51, field52, field53, field54, field55, field56,
                        field57, field58, field59, field60, field61, field63, field64, field65);
            }
            // Nine ids, 1 to 9. The platform ApplicationInfo and PackageInfo are read from ids 1
            // and 3.
            case 2:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                ApplicationInfo field1 = null;
                String field2 = null;
                PackageInfo field3 = null;
                String field4 = null;
                int field5 = 0;
                String field6 = null;
                ArrayList field7 = null;
                boolean field8 = false;
                boolean field9 = false;
                // Any id above 9 is skipped, so the nine locals are all that zzbvb receives.
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            field1 = (ApplicationInfo) ParcelFieldReader.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = (PackageInfo) ParcelFieldReader.readParcelable(parcel, header, PackageInfo.CREATOR);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readList(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzbvb(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            // Only ids 2 and 3 are read. Id 1 or any other id is skipped.
            case 3:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                boolean field2 = false;
                ArrayList field3 = null;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 2:
                            field2 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readList(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor takes the list first and the boolean second, which is the
                // reverse of their ids. The types differ, so swapping them would not compile.
                return new zzbvd(field3, field2);
            }
            // Seven ids, with a byte array under id 4.
            case 4:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                String field1 = null;
                int field2 = 0;
                Bundle field3 = null;
                byte[] field4 = null;
                boolean field5 = false;
                String field6 = null;
                String field7 = null;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readBundle(parcel, header);
                            break;
                        case 4:
                            // Byte arrays are read through their own helper, unlike the int lists
                            // above. field4 stays null if id 4 is absent.
                            field4 = ParcelFieldReader.readByteArray(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzbvf(field1, field2, field3, field4, field5, field6, field7);
            }
            // A single field, id 2, holding a file descriptor. Every other id, including 1, is
            // skipped.
            case 5:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                ParcelFileDescriptor parcelfiledescriptor = null;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 2:
                            // The descriptor is unparcelled with the platform
                            // ParcelFileDescriptor.CREATOR. If id 2 never appears, zzbvy receives
                            // null.
                            parcelfiledescriptor = (ParcelFileDescriptor) ParcelFieldReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzbvy(parcelfiledescriptor);
            }
            // Ids 1 to 7 and 9 to 14 are read, and id 8 has no case, so it is skipped by default.
            case 6:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                Bundle field1 = null;
                VersionInfoParcel field2 = null;
                ApplicationInfo field3 = null;
                String field4 = null;
                ArrayList field5 = null;
                PackageInfo field6 = null;
                String field7 = null;
                String field9 = null;
                zzfix field10 = null;
                String field11 = null;
                boolean field12 = false;
                boolean field13 = false;
                Bundle field14 = null;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readBundle(parcel, header);
                            break;
                        case 2:
                            field2 = (VersionInfoParcel) ParcelFieldReader.readParcelable(parcel, header, VersionInfoParcel.CREATOR);
                            break;
                        case 3:
                            field3 = (ApplicationInfo) ParcelFieldReader.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readList(parcel, header);
                            break;
                        case 6:
                            field6 = (PackageInfo) ParcelFieldReader.readParcelable(parcel, header, PackageInfo.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 10:
                            // zzfix is the same class that type 15 builds directly. Here it
                            // arrives nested inside another object's fields and is read through
                            // its CREATOR.
                            field10 = (zzfix) ParcelFieldReader.readParcelable(parcel, header, zzfix.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelFieldReader.readBundle(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Thirteen locals are passed in id order, with field8 absent because id 8 is never
                // read.
                return new zzbwa(field1, field2, field3, field4, field5, field6, field7, field9, field10, field11, field12, field13, field14);
            }
            // Only ids 2 and 3 are read. A zzm comes from id 2 and a string from id 3.
            case 7:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                zzm field2 = null;
                String field3 = null;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 2:
                            field2 = (zzm) ParcelFieldReader.readParcelable(parcel, header, zzm.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzbwt(field2, field3);
            }
            // Ids 2 and 3 carry a string and an int. The int stays 0 when id 3 is missing.
            case 8:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                String field2 = null;
                int field3 = 0;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzbwy(field2, field3);
            }
            // Two strings under ids 1 and 2. For example, a stream carrying id 2, then id 1, then
            // id 7 sets both locals, skips id 7, and passes field1 before field2.
            case 9:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                String field1 = null;
                String field2 = null;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzbxt(field1, field2);
            }
            // Ids 2 to 9, with no case for id 1. Two lists come from ids 6 and 9, and four
            // booleans from ids 4, 5, 7 and 8.
            case 10:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                String field2 = null;
                String field3 = null;
                boolean field4 = false;
                boolean field5 = false;
                ArrayList field6 = null;
                boolean field7 = false;
                boolean field8 = false;
                ArrayList field9 = null;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readList(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelFieldReader.readList(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow the id order 2 through 9.
                return new zzbyh(field2, field3, field4, field5, field6, field7, field8, field9);
            }
            // Two strings from ids 1 and 2, then a zzs from id 3 and a zzm from id 4.
            case 11:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                String field1 = null;
                String field2 = null;
                zzs field3 = null;
                zzm field4 = null;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = (zzs) ParcelFieldReader.readParcelable(parcel, header, zzs.CREATOR);
                            break;
                        case 4:
                            field4 = (zzm) ParcelFieldReader.readParcelable(parcel, header, zzm.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzbzp(field1, field2, field3, field4);
            }
            // No tagged loop runs here. The Parcel goes straight to zzey's constructor, so how its
            // data is laid out is up to that class.
            case 12:
                return new zzey(parcel);
            // Handled like type 12, with zzfb reading the Parcel itself.
            case 13:
                return new zzfb(parcel);
            // Handled like type 12, with zzfe reading the Parcel itself.
            case 14:
                return new zzfe(parcel);
            // Seven ids, six ints and one string under id 5. These fill zzfix, which type 6 also
            // reads as a nested field.
            case 15:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                String field5 = null;
                int field6 = 0;
                int field7 = 0;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor receives the locals in id order 1 to 7.
                return new zzfix(field1, field2, field3, field4, field5, field6, field7);
            }
            // Reads an int from id 1 and a byte array from id 2. Type 18 reads the same layout but
            // builds zzfsj instead.
            case 16:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                int field1 = 0;
                byte[] field2 = null;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readByteArray(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // If id 2 is absent, field2 is null and zzfse receives that null.
                return new zzfse(field1, field2);
            }
            // An int from id 1 and two strings from ids 2 and 3, passed in id order.
            case 17:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzfsh(field1, field2, field3);
            }
            // Same field layout as type 16. Only the class built at the end differs.
            case 18:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                int field1 = 0;
                byte[] field2 = null;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readByteArray(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzfsj(field1, field2);
            }
            // Three ints and two strings, under ids 1, 2 and 5 and ids 3 and 4.
            case 19:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                String field3 = null;
                String field4 = null;
                int field5 = 0;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor order is field3, field4, field1, field2, field5, with the
                // strings first. Swapping field1 and field2, or field3 and field4, would compile
                // unnoticed because each pair shares a type.
                return new zzfsq(field3, field4, field1, field2, field5);
            }
            // An int from id 1, a byte array from id 2 and an int from id 3.
            case 20:
            {
                int end = ParcelFieldReader.beginHeader(parcel);
                int field1 = 0;
                byte[] field2 = null;
                int field3 = 0;
                for (; parcel.dataPosition() < end; )
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readByteArray(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The two ints go first, in the order id 1 then id 3, followed by the byte array
                // from id 2. Swapping field1 and field3 would compile, because both are ints.
                return new zzfss(field1, field3, field2);
            }
            // Handled like type 12, with zzy's constructor reading the Parcel.
            case 21:
                return new zzy(parcel);
            // Catches every type outside 0 to 21. Any such creator builds zzx from the Parcel
            // instead of failing.
            default:
                return new zzx(parcel);
        }
    }

    /**
     * Builds an array whose runtime type matches the class that createFromParcel returns for the
     * same type. For example, type 3 gives a zzbvd[], so a caller's cast to zzbvd[] succeeds where
     * a plain Object[] would throw. Each slot starts as null. A negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size)
    {
        // This mapping must list the same class for each type as the switch in createFromParcel,
        // or filled arrays would reject the objects that the creator returns.
        switch (this.type)
        {
            case 0:
                return new zzbuk[size];
            case 1:
                return new zzbuy[size];
            case 2:
                return new zzbvb[size];
            case 3:
                return new zzbvd[size];
            case 4:
                return new zzbvf[size];
            case 5:
                return new zzbvy[size];
            case 6:
                return new zzbwa[size];
            case 7:
                return new zzbwt[size];
            case 8:
                return new zzbwy[size];
            case 9:
                return new zzbxt[size];
            case 10:
                return new zzbyh[size];
            case 11:
                return new zzbzp[size];
            case 12:
                return new zzey[size];
            case 13:
                return new zzfb[size];
            case 14:
                return new zzfe[size];
            case 15:
                return new zzfix[size];
            case 16:
                return new zzfse[size];
            case 17:
                return new zzfsh[size];
            case 18:
                return new zzfsj[size];
            case 19:
                return new zzfsq[size];
            case 20:
                return new zzfss[size];
            case 21:
                return new zzy[size];
            // Matches the default in createFromParcel, so out-of-range types give zzx arrays.
            default:
                return new zzx[size];
        }
    }
}
