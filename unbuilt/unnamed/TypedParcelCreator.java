/*
 * Implements Parcelable.Creator once for many classes. Each instance stores an integer selector,
 * and both createFromParcel and newArray switch on it, so one index names the same class in both.
 * Indices 0 to 14 either call a class's own parcel constructor or read one primitive directly.
 * Indices 15 to 28 and the default decode a length-framed record of tagged fields through
 * ParcelFieldReader. These fill defaults for absent fields, pass unknown ids to skipField and
 * check the end offset before building the object.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableParcelable;
import androidx.databinding.ObservableShort;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzef;
import com.google.android.gms.ads.internal.client.zzfc;
import com.google.android.gms.ads.internal.client.zzfu;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzfy;
import com.google.android.gms.ads.internal.client.zzgb;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.client.zzy;

import java.util.ArrayList;

/* Shared Parcelable creator; the type index picks which class is read or allocated. */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selector set once by the constructor. createFromParcel and newArray both switch on it, so a
     * case added or moved in one must get the same index in the other, or arrays and objects of
     * different classes would pair up.
     */
    public final int type;

    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reads one object of the selected class from the parcel's current position. The parcel must
     * hold data laid out the way that case reads it, or every later read is misaligned.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            // Indices 0, 1, 13 and 14 hand the whole parcel to the class's own parcel constructor,
            // so their layout is set by that class and not by this switch.
            case 0:
                return new ResultReceiver(parcel);
            case 1:
                return new ActivityResult(parcel);
            case 2:
                NullChecks.checkParameterNotNull(parcel, "inParcel");
                // Reads run in a fixed order: IntentSender, then Intent, then two ints. Each
                // parcelable is resolved with its own class's loader, and the order must match how
                // the request was written.
                IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                // Only the sender is checked. The Intent read next is passed on as read, so a null
                // Intent written earlier reaches the constructor as null.
                NullChecks.checkNotNull(intentSender);
                // The two ints become the third and fourth constructor arguments in the order they
                // are read.
                return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 3: {
                // Only a stored 1 gives true. A stored 0, 2, -1 or any other value gives false.
                boolean value = true;
                if (parcel.readInt() != 1) {
                    value = false;
                }
                return new ObservableBoolean(value);
            }
            case 4:
                return new ObservableByte(parcel.readByte());
            case 5:
                // The int is narrowed to char, which keeps its low 16 bits. A stored 65 gives 'A',
                // and 65601 (65536 + 65) also gives 'A'.
                return new ObservableChar((char) parcel.readInt());
            case 6:
                return new ObservableDouble(parcel.readDouble());
            case 7:
                return new ObservableFloat(parcel.readFloat());
            case 8:
                return new ObservableInt(parcel.readInt());
            case 9:
                return new ObservableLong(parcel.readLong());
            case 10:
                // The wrapped value is resolved with this class's loader, so its class must be
                // reachable from that loader. A null written there comes back as null.
                return new ObservableParcelable(parcel.readParcelable(TypedParcelCreator.class.getClassLoader()));
            case 11:
                // Stored as an int and narrowed to short, so values outside the short range wrap.
                // A stored 70000 becomes 4464 once the bit above 16 is dropped.
                return new ObservableShort((short) parcel.readInt());
            case 12:
                NullChecks.checkParameterNotNull(parcel, "inParcel");
                // The null check runs first, and then the state object reads its own fields from
                // the parcel.
                return new NavBackStackEntryState(parcel);
            case 13:
                return new ParcelImpl(parcel);
            case 14:
                return new WrappedParcelable(parcel);
            // The first tagged-record layout. Later indices repeat this loop with different ids
            // and types.
            case 15: {
                // The result of validateHeader serves as the absolute end offset of the record.
                // The loop condition and ensureAtEnd both compare against it.
                int end = ParcelFieldReader.validateHeader(parcel);
                // Locals start at false and null. Those are the values the constructor receives
                // for any id missing from the record.
                boolean field1 = false;
                IBinder field2 = null;
                // Fields may arrive in any order and any number of times. The loop runs until the
                // read position reaches end, and a later duplicate id overwrites the earlier
                // value.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast to char keeps only the low 16 bits as the field id, so a header of
                    // 0x00040002 has id 2. The full header is still passed to every reader call.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        // Any id other than 1 or 2 goes to skipField instead of raising an error,
                        // so records that carry extra ids still decode.
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelFieldReader.readBinder(parcel, header);
                    }
                }
                // Called once after the loop with the same end offset and before the object is
                // built, so its check sees the fully consumed record.
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Id 1 becomes the boolean argument and id 2 the binder, in id order.
                return new AdManagerAdViewOptions(field1, field2);
            }
            // Same loop with a third id. Ids 2 and 3 both carry binders and go to the second and
            // third constructor arguments. An absent id leaves its argument null, and an absent id
            // 1 leaves it false.
            case 16: {
                int end = ParcelFieldReader.validateHeader(parcel);
                boolean field1 = false;
                IBinder field2 = null;
                IBinder field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelFieldReader.readBinder(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelFieldReader.readBinder(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new PublisherAdViewOptions(field1, field2, field3);
            }
            // Two string ids, each null when absent. Id 1 is the first constructor argument and id
            // 2 the second.
            case 17: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzc(field1, field2);
            }
            // Only id 2 is read. Id 1 and every other id are skipped, so the single int stays 0
            // unless id 2 is present.
            case 18: {
                int end = ParcelFieldReader.validateHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzef(field2);
            }
            // Five ids in order: an int, two strings, a nested record of this same class and a
            // binder. All five go to the constructor in id order.
            case 19: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String field2 = null;
                String field3 = null;
                zze field4 = null;
                IBinder field5 = null;
                // Id 1 defaults to 0 when absent, while the object-typed ids default to null.
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 4) {
                        // Id 4 decodes another record of the same class through zze.CREATOR. A
                        // chain of nested records is therefore read recursively, one call per
                        // level, and each level has its own header and end check.
                        field4 = (zze) ParcelFieldReader.readParcelable(parcel, header, zze.CREATOR);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field5 = ParcelFieldReader.readBinder(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zze(field1, field2, field3, field4, field5);
            }
            // Ids 1 and 2 are ints that default to 0, and id 3 is a string that defaults to null.
            // The locals are declared in another order, but the constructor receives them in id
            // order 1, 2, 3.
            case 20: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String field3 = null;
                int field2 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzfc(field1, field2, field3);
            }
            // A string, an int, a nested record and an int, passed in id order. Both ints default
            // to 0 when missing.
            case 21: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String field1 = null;
                int field2 = 0;
                zzm field3 = null;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        // Id 3 is decoded through zzm.CREATOR and stays null when the record lacks
                        // it.
                        field3 = (zzm) ParcelFieldReader.readParcelable(parcel, header, zzm.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzfu(field1, field2, field3, field4);
            }
            // Two int ids, each 0 when missing and passed in id order.
            case 22: {
                int end = ParcelFieldReader.validateHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzfw(field1, field2);
            }
            // Only id 15 is read. Ids 1 to 14 and any others are skipped, and the string stays
            // null when id 15 is absent.
            case 23: {
                int end = ParcelFieldReader.validateHeader(parcel);
                String field15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 15) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field15 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzfy(field15);
            }
            // Ids 2 to 4 are booleans, each false when absent. Id 1 is not read and goes to
            // skipField like any unknown id.
            case 24: {
                int end = ParcelFieldReader.validateHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzgb(field2, field3, field4);
            }
            // The largest record: 26 ids map one to one onto the 26 constructor arguments, so
            // field N is argument N. Every missing id keeps its default of 0, false or null.
            case 25: {
                int end = ParcelFieldReader.validateHeader(parcel);
                int field1 = 0;
                long field2 = 0;
                Bundle field3 = null;
                int field4 = 0;
                // Ids 5, 15 and 22 use readStringList and are stored as raw ArrayList values.
                ArrayList field5 = null;
                boolean field6 = false;
                int field7 = 0;
                boolean field8 = false;
                String field9 = null;
                zzfy field10 = null;
                Location field11 = null;
                String field12 = null;
                Bundle field13 = null;
                Bundle field14 = null;
                ArrayList field15 = null;
                String field16 = null;
                String field17 = null;
                boolean field18 = false;
                zzc field19 = null;
                int field20 = 0;
                String field21 = null;
                ArrayList field22 = null;
                int field23 = 0;
                String field24 = null;
                int field25 = 0;
                long field26 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch replaces the if chain here. Each case ends in continue, which
                    // returns to the loop's position test rather than falling through.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case 2:
                            field2 = ParcelFieldReader.readLong(parcel, header);
                            continue;
                        case 3:
                            field3 = ParcelFieldReader.readBundle(parcel, header);
                            continue;
                        case 4:
                            field4 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case 5:
                            field5 = ParcelFieldReader.readStringList(parcel, header);
                            continue;
                        case 6:
                            field6 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case 7:
                            field7 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case 8:
                            field8 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case 9:
                            field9 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        case 10:
                            field10 = (zzfy) ParcelFieldReader.readParcelable(parcel, header, zzfy.CREATOR);
                            continue;
                        case 11:
                            // Id 11 uses the platform Location.CREATOR, so that value is decoded
                            // in the framework's own Location layout.
                            field11 = (Location) ParcelFieldReader.readParcelable(parcel, header, Location.CREATOR);
                            continue;
                        case 12:
                            field12 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        case 13:
                            field13 = ParcelFieldReader.readBundle(parcel, header);
                            continue;
                        case 14:
                            field14 = ParcelFieldReader.readBundle(parcel, header);
                            continue;
                        case 15:
                            field15 = ParcelFieldReader.readStringList(parcel, header);
                            continue;
                        case 16:
                            field16 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        case 17:
                            field17 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        case 18:
                            field18 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case 19:
                            field19 = (zzc) ParcelFieldReader.readParcelable(parcel, header, zzc.CREATOR);
                            continue;
                        case 20:
                            field20 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case 21:
                            field21 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        case 22:
                            field22 = ParcelFieldReader.readStringList(parcel, header);
                            continue;
                        case 23:
                            field23 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case 24:
                            field24 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        case 25:
                            field25 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case 26:
                            field26 = ParcelFieldReader.readLong(parcel, header);
                            continue;
                        default:
                            // Id 0, ids above 26 and any other unmatched id land here and are
                            // skipped.
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzm(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26);
            }
            // Ids 2 to 16 are read and id 1 is skipped. The constructor takes them in id order 2
            // through 16, so the array from id 8 is its seventh argument.
            case 26: {
                int end = ParcelFieldReader.validateHeader(parcel);
                zzs[] field8 = null;
                String field2 = null;
                boolean field9 = false;
                boolean field10 = false;
                boolean field11 = false;
                boolean field12 = false;
                boolean field13 = false;
                boolean field14 = false;
                boolean field15 = false;
                boolean field5 = false;
                boolean field16 = false;
                int field7 = 0;
                int field4 = 0;
                int field6 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        case 3:
                            field3 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case 4:
                            field4 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case 5:
                            field5 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case 6:
                            field6 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case 7:
                            field7 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case 8:
                            // Id 8 is an array of this same record type read through zzs.CREATOR,
                            // so records nest recursively inside it. It stays null when absent.
                            field8 = (zzs[]) ParcelFieldReader.readTypedArray(parcel, header, zzs.CREATOR);
                            continue;
                        case 9:
                            field9 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case 10:
                            field10 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case 11:
                            field11 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case 12:
                            field12 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case 13:
                            field13 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case 14:
                            field14 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case 15:
                            field15 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case 16:
                            field16 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzs(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
            }
            // Ids 1 and 2 are ints, id 3 a string and id 4 a long, each with a zero or null
            // default.
            case 27: {
                int end = ParcelFieldReader.validateHeader(parcel);
                long field4 = 0;
                String field3 = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelFieldReader.readLong(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor order is not id order. The long from id 4 comes first, then the
                // string from id 3, then ids 1 and 2.
                return new zzu(field4, field3, field1, field2);
            }
            // Eight ids map in order onto the eight constructor arguments. Id 2 is a long, id 3 a
            // nested record read through zze.CREATOR, id 4 a Bundle, and the rest strings.
            case 28: {
                int end = ParcelFieldReader.validateHeader(parcel);
                zze field3 = null;
                Bundle field4 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field1 = null;
                String field5 = null;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        case 2:
                            field2 = ParcelFieldReader.readLong(parcel, header);
                            continue;
                        case 3:
                            field3 = (zze) ParcelFieldReader.readParcelable(parcel, header, zze.CREATOR);
                            continue;
                        case 4:
                            field4 = ParcelFieldReader.readBundle(parcel, header);
                            continue;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        case 8:
                            field8 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzw(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // Any type outside 0 to 28, negatives included, decodes this single-int record. Only
            // id 2 is read, and it stays 0 when missing.
            default: {
                int end = ParcelFieldReader.validateHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new zzy(field2);
            }
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type. Its entries
     * start null, and a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ResultReceiver[i];
            case 1:
                return new ActivityResult[i];
            case 2:
                return new IntentSenderRequest[i];
            case 3:
                return new ObservableBoolean[i];
            case 4:
                return new ObservableByte[i];
            case 5:
                return new ObservableChar[i];
            case 6:
                return new ObservableDouble[i];
            case 7:
                return new ObservableFloat[i];
            case 8:
                return new ObservableInt[i];
            case 9:
                return new ObservableLong[i];
            case 10:
                return new ObservableParcelable[i];
            case 11:
                return new ObservableShort[i];
            case 12:
                return new NavBackStackEntryState[i];
            case 13:
                return new ParcelImpl[i];
            case 14:
                return new WrappedParcelable[i];
            case 15:
                return new AdManagerAdViewOptions[i];
            case 16:
                return new PublisherAdViewOptions[i];
            case 17:
                return new zzc[i];
            case 18:
                return new zzef[i];
            case 19:
                return new zze[i];
            case 20:
                return new zzfc[i];
            case 21:
                return new zzfu[i];
            case 22:
                return new zzfw[i];
            case 23:
                return new zzfy[i];
            case 24:
                return new zzgb[i];
            case 25:
                return new zzm[i];
            case 26:
                return new zzs[i];
            case 27:
                return new zzu[i];
            case 28:
                return new zzw[i];
            // Matches the default branch of createFromParcel, so any out-of-range type still gets
            // objects and arrays of the same class.
            default:
                return new zzy[i];
        }
    }
}
