/*
 * Builds Android and com.google.android.gms parcelable objects from a Parcel, choosing the class
 * by the integer given to the constructor, and writes one of them, GetServiceRequest, in the
 * matching layout. Most reader branches ask ParcelFieldReader for the end of the object. They then
 * loop over field headers, taking the field id from each header's low 16 bits, reading known ids
 * into locals and skipping the rest, and call checkEnd before the constructor. A field missing
 * from the parcel leaves its local at the value set before the loop. newArray uses the same type
 * numbers to allocate arrays of the matching class, and in both methods numbers outside 0 to 28
 * fall to ModuleInstallResponse. writeGetServiceRequest and case 25 share field ids, so a change
 * to one has to be matched in the other.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzak;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

// The type number selects which parcelable class this creator reads and builds.
public final class TypedParcelableCreator implements Parcelable.Creator {
    /**
     * Set once at construction and never changed, so one instance serves a single class in both
     * createFromParcel and newArray. Values 0 to 28 map to distinct classes, and any other value,
     * negative ones included, selects ModuleInstallResponse.
     */
    public final int type;

    /**
     * Accepts any int without checking it; an unknown number is not rejected here but reaches the
     * default branches of both switches.
     */
    public TypedParcelableCreator(int i) {
        this.type = i;
    }

    // Writes the request in the field layout that case 25 of createFromParcel reads back.
    public static void writeGetServiceRequest(GetServiceRequest request, Parcel parcel, int flags) {
        // The start position returned here is kept so finishObjectHeader can close the object
        // after every field is written, so all field writes must sit between these two calls.
        // Fields go out in increasing id order, 1 to 15, though the case 25 loop matches by id and
        // would accept any order.
        int start = ParcelFieldWriter.beginObjectHeader(parcel, 20293);
        int number1 = request.ޛ;
        // Int fields take an explicit writeHeader with the field id and the value 4, followed by
        // the raw int. Ids 1, 2 and 3 land in the first three constructor arguments in case 25.
        ParcelFieldWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(number1);
        ParcelFieldWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.ޜ);
        ParcelFieldWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.ޝ);
        // The string, binder, array, bundle and parcelable helpers take the field id themselves,
        // unlike the int fields above, which need writeHeader called first.
        ParcelFieldWriter.writeString(parcel, 4, request.ޞ);
        ParcelFieldWriter.writeBinder(parcel, 5, request.ޟ);
        ParcelFieldWriter.writeTypedArray(parcel, 6, request.ޠ, flags);
        ParcelFieldWriter.writeBundle(parcel, 7, request.ޡ);
        // Field 9 is skipped: it is neither written here nor handled by case 25, where an incoming
        // id 9 would go to skipUnknownField. Ids 10 and 11 both carry Feature arrays in the
        // reader.
        ParcelFieldWriter.writeParcelable(parcel, 8, request.ޢ, flags);
        ParcelFieldWriter.writeTypedArray(parcel, 10, request.ޣ, flags);
        ParcelFieldWriter.writeTypedArray(parcel, 11, request.ޤ, flags);
        ParcelFieldWriter.writeHeader(parcel, 12, 4);
        // Booleans are stored as int 1 or 0 under an ordinary int header, and case 25 reads ids 12
        // and 14 back with readBoolean.
        parcel.writeInt(request.ޥ ? 1 : 0);
        ParcelFieldWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.ޱ);
        int flag14 = request.߾ ? 1 : 0;
        ParcelFieldWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(flag14);
        ParcelFieldWriter.writeString(parcel, 15, request.߿);
        // Closes the object using the start saved at the top; a field written after this call
        // would fall outside the object that case 25 reads.
        ParcelFieldWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Reads one object of the class selected by type from the parcel's current position. Every
     * branch except case 22 follows one pattern: readHeader yields the end position, the loop
     * consumes headers until dataPosition reaches it, each recognised id is read into a local, and
     * checkEnd runs before construction. If an id appears twice, the later read overwrites the
     * earlier value.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Dispatch is on the creator's own type field, not on any value read from the parcel.
        switch (this.type) {
            case 0: {
                // readHeader consumes the object header and returns the absolute position where
                // this object's fields end. The loop compares against that position, so it stops
                // before any data that follows this object in the same parcel.
                int end = ParcelFieldReader.readHeader(parcel);
                String string3 = null;
                String string2 = null;
                String string1 = null;
                // The loop condition is the only stopping rule. An object with no fields exits at
                // once, and the constructor then receives every local at its initial value, here
                // three nulls.
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header. Casting it to char keeps only the low
                    // 16 bits, which are the field id; for example, a header of 0x00080002 gives
                    // id 2. The full header is still passed to the read helpers.
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        string1 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        string2 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 3) {
                        // Ids this branch does not know are skipped rather than rejected, so extra
                        // fields do not stop parsing. The skip has to move the position past the
                        // field, or the loop would not advance.
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        string3 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                // Runs with the same end value once the loop has exited, and comes before the
                // constructor so the whole object has been consumed before anything is built.
                ParcelFieldReader.checkEnd(parcel, end);
                // Arguments follow field id order 1, 2, 3, although the locals are declared in
                // reverse.
                return new zza(string1, string2, string3);
            }
            case 1: {
                // Ids 2 to 11 are read. Id 1 has no case and is skipped like any unknown id, so
                // the constructor receives ten values starting from field 2.
                int end = ParcelFieldReader.readHeader(parcel);
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string6 = null;
                String string7 = null;
                String string8 = null;
                Intent intent = null;
                IBinder binder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            string2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            string3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            string4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            string5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            string6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            string7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            string8 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 9:
                            // Nested parcelables are read with their own class's CREATOR, here
                            // Intent.CREATOR, so the cast matches the type that creator builds.
                            intent = (Intent) ParcelFieldReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binder = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        case 11:
                            flag = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new zzc(string2, string3, string4, string5, string6, string7, string8, intent, binder, flag);
            }
            case 2: {
                // The largest layout in this creator. Ids 2 to 14, 16 to 19 and 24 to 30 are read,
                // while 1, 15 and 20 to 23 go to skipUnknownField. The constructor takes the 24
                // resulting values in increasing id order.
                int end = ParcelFieldReader.readHeader(parcel);
                zzc overlayInfo = null;
                IBinder binder3 = null;
                IBinder binder4 = null;
                IBinder binder5 = null;
                IBinder binder6 = null;
                String string7 = null;
                String string9 = null;
                IBinder binder10 = null;
                String string13 = null;
                VersionInfoParcel versionInfoParcel = null;
                String string16 = null;
                zzk settings = null;
                IBinder binder18 = null;
                String string19 = null;
                String string24 = null;
                String string25 = null;
                IBinder binder26 = null;
                IBinder binder27 = null;
                IBinder binder28 = null;
                boolean flag8 = false;
                int number11 = 0;
                int number12 = 0;
                boolean flag29 = false;
                long long30 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Field 2 is a nested object of the same class that case 1 builds,
                            // read through zzc.CREATOR.
                            overlayInfo = (zzc) ParcelFieldReader.readParcelable(parcel, header, zzc.CREATOR);
                            break;
                        case 3:
                            binder3 = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        case 4:
                            binder4 = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        case 5:
                            binder5 = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        case 6:
                            binder6 = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        case 7:
                            string7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            flag8 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            string9 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 10:
                            binder10 = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        case 11:
                            number11 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 12:
                            number12 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 13:
                            string13 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 14:
                            // Field 14 nests the class that case 3 builds.
                            versionInfoParcel = (VersionInfoParcel) ParcelFieldReader.readParcelable(parcel, header, VersionInfoParcel.CREATOR);
                            break;
                        case 16:
                            string16 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 17:
                            // Field 17 nests the imported zzk, the class that case 5 builds, not
                            // the common.internal zzk of case 23.
                            settings = (zzk) ParcelFieldReader.readParcelable(parcel, header, zzk.CREATOR);
                            break;
                        case 18:
                            binder18 = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        case 19:
                            string19 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 24:
                            string24 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 25:
                            string25 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 26:
                            binder26 = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        case 27:
                            binder27 = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        case 28:
                            binder28 = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        case 29:
                            flag29 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 30:
                            // Field 30 is the only long in this layout and stays 0 when absent.
                            long30 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new AdOverlayInfoParcel(overlayInfo, binder3, binder4, binder5, binder6, string7, flag8, string9, binder10, number11, number12, string13, versionInfoParcel, string16, settings, binder18, string19, string24, string25, binder26, binder27, binder28, flag29, long30);
            }
            case 3: {
                // Field 1 is not read. Ids 2 to 6 give one string, two ints and two booleans, and
                // an absent boolean stays false.
                int end = ParcelFieldReader.readHeader(parcel);
                String string2 = null;
                int number3 = 0;
                int number4 = 0;
                boolean flag5 = false;
                boolean flag6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId == 3) {
                            number3 = ParcelFieldReader.readInt(parcel, header);
                        } else if (fieldId == 4) {
                            number4 = ParcelFieldReader.readInt(parcel, header);
                        } else if (fieldId == 5) {
                            flag5 = ParcelFieldReader.readBoolean(parcel, header);
                        } else if (fieldId != 6) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            flag6 = ParcelFieldReader.readBoolean(parcel, header);
                        }
                    } else {
                        string2 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new VersionInfoParcel(string2, number3, number4, flag5, flag6);
            }
            case 4: {
                // Two fields: a string at id 1 and an int at id 2; any other id is skipped.
                int end = ParcelFieldReader.readHeader(parcel);
                String string1 = null;
                int number2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        string1 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        number2 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new zzbb(string1, number2);
            }
            case 5: {
                // Nine fields, ids 2 to 10. Id 6 is the only float read anywhere in this creator
                // and defaults to 0.0f. The locals are declared out of id order but passed to the
                // constructor in id order 2 to 10.
                int end = ParcelFieldReader.readHeader(parcel);
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag5 = false;
                boolean flag10 = false;
                String string4 = null;
                float float6 = 0.0f;
                int number7 = 0;
                boolean flag8 = false;
                boolean flag9 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flag2 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            string4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            flag5 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            float6 = ParcelFieldReader.readFloat(parcel, header);
                            break;
                        case 7:
                            number7 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 8:
                            flag8 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            flag9 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flag10 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new zzk(flag2, flag3, string4, flag5, float6, number7, flag8, flag9, flag10);
            }
            case 6: {
                // Ints at ids 1 and 2 and a bundle at id 3, which is null when absent. Objects of
                // this class also arrive as the list in field 9 of case 8.
                int end = ParcelFieldReader.readHeader(parcel);
                int number1 = 0;
                int number2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            number2 = ParcelFieldReader.readInt(parcel, header);
                        } else if (fieldId != 3) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            bundle = ParcelFieldReader.readBundle(parcel, header);
                        }
                    } else {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(number1, number2, bundle);
            }
            case 7: {
                // Twelve fields, ids 1 to 12, mixing strings, a Uri at id 6, a long at id 8 and a
                // Scope list at id 10. The list stays null when its field is missing.
                int end = ParcelFieldReader.readHeader(parcel);
                int number1 = 0;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string7 = null;
                Uri uri = null;
                String string9 = null;
                ArrayList scopes = null;
                String string11 = null;
                String string12 = null;
                long long8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            string2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            string3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            string4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            string5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            string7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            long8 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 9:
                            string9 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 10:
                            // readTypedList returns an ArrayList and is used where the constructor
                            // takes a list. Cases 19 and 25 read Scope values with readTypedArray
                            // instead and cast the result to Scope[].
                            scopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            string11 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 12:
                            string12 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new GoogleSignInAccount(number1, string2, string3, string4, string5, uri, string7, long8, string9, scopes, string11, string12);
            }
            case 8: {
                // Ids 1 to 10 are read into locals; after the loop, the extension list from id 9
                // is turned into a map before construction.
                int end = ParcelFieldReader.readHeader(parcel);
                ArrayList scopes = null;
                Account account = null;
                String string7 = null;
                String string8 = null;
                String string10 = null;
                int number1 = 0;
                boolean flag4 = false;
                boolean flag5 = false;
                boolean flag6 = false;
                ArrayList extensions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            flag4 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flag5 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            flag6 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            string7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            string8 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 9:
                            extensions = ParcelFieldReader.readTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            string10 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                Creator creator = GoogleSignInOptions.CREATOR;
                // The map is built even when field 9 is absent, so the constructor then gets an
                // empty map rather than null. Each extension is keyed by its ޜ value, and
                // HashMap.put replaces an earlier entry with the same key. For example, extensions
                // with keys 1, 2, 1 leave two entries, and the key-1 entry is the third element.
                HashMap hashMap = new HashMap();
                if (extensions != null) {
                    Iterator iterator = extensions.iterator();
                    while (iterator.hasNext()) {
                        GoogleSignInOptionsExtensionParcelable extension = (GoogleSignInOptionsExtensionParcelable) iterator.next();
                        hashMap.put(extension.ޜ, extension);
                    }
                }
                return new GoogleSignInOptions(number1, scopes, account, flag4, flag5, flag6, string7, string8, hashMap, string10);
            }
            case 9: {
                // An int at id 1 and a string at id 2; a missing string reaches the Scope
                // constructor as null.
                int end = ParcelFieldReader.readHeader(parcel);
                int number1 = 0;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        string2 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new Scope(number1, string2);
            }
            case 10: {
                // Ids 1 to 4 in nested if-else form: an int, a string, a PendingIntent and a
                // ConnectionResult, each nested object read with its own CREATOR. Values reach the
                // constructor in id order.
                int end = ParcelFieldReader.readHeader(parcel);
                int number1 = 0;
                String string2 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelFieldReader.skipUnknownField(parcel, header);
                                } else {
                                    connectionResult = (ConnectionResult) ParcelFieldReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            string2 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new Status(number1, string2, pendingIntent, connectionResult);
            }
            case 11: {
                // Id 2 is a ParcelFileDescriptor read through its CREATOR, between two ints at ids
                // 1 and 3.
                int end = ParcelFieldReader.readHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                int number1 = 0;
                int number3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        parcelFileDescriptor = (ParcelFileDescriptor) ParcelFieldReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        number3 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new BitmapTeleporter(number1, parcelFileDescriptor, number3);
            }
            case 12: {
                // Besides ids 1 to 4, this layout reads id 1000, an int that becomes the first
                // constructor argument, while ids 5 to 999 are skipped. The char cast still yields
                // 1000 because that value fits in 16 bits.
                int end = ParcelFieldReader.readHeader(parcel);
                String[] strings = null;
                CursorWindow[] cursorWindows = null;
                Bundle bundle = null;
                int number1000 = 0;
                int number3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        strings = ParcelFieldReader.readStringArray(parcel, header);
                    } else if (fieldId == 2) {
                        cursorWindows = (CursorWindow[]) ParcelFieldReader.readTypedArray(parcel, header, CursorWindow.CREATOR);
                    } else if (fieldId == 3) {
                        number3 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        if (fieldId != 1000) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            number1000 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        bundle = ParcelFieldReader.readBundle(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Neither of the two tables filled below is read from the parcel; both are
                // computed here from the constructed object's fields.
                DataHolder dataHolder = new DataHolder(number1000, strings, cursorWindows, number3, bundle);
                // Map each string to its position.
                dataHolder.ޝ = new Bundle();
                // putInt replaces an existing key, so a string that appears twice keeps its later
                // index. For example, {"a","b","a"} leaves a=2 and b=1.
                for (int index = 0; index < dataHolder.ޜ.length; index++) {
                    dataHolder.ޝ.putInt(dataHolder.ޜ[index], index);
                }
                // Record the running row offset at which each window starts.
                CursorWindow[] holderWindows = dataHolder.ޞ;
                // One offset slot per window; with no windows the array is empty and the loop body
                // never runs.
                dataHolder.ޡ = new int[holderWindows.length];
                int windowIndex = 0;
                int rowOffset = 0;
                while (windowIndex < holderWindows.length) {
                    dataHolder.ޡ[windowIndex] = rowOffset;
                    // The expression reduces to numRows plus startPosition of the current window,
                    // because the old rowOffset is subtracted and then added back. For windows
                    // (start 0, 50 rows) and (start 50, 30 rows), the slots become 0 and 50 and
                    // rowOffset ends at 80. With a second window of (start 40, 30 rows), its slot
                    // is still 50 and rowOffset ends at 70.
                    rowOffset = (holderWindows[windowIndex].getNumRows() - (rowOffset - holderWindows[windowIndex].getStartPosition())) + rowOffset;
                    windowIndex++;
                }
                return dataHolder;
            }
            case 13: {
                // Ids 1 to 4: an int, a Uri and two ints. The constructor takes them in id order
                // even though number1 is declared last.
                int end = ParcelFieldReader.readHeader(parcel);
                Uri uri = null;
                int number3 = 0;
                int number4 = 0;
                int number1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        uri = (Uri) ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId == 3) {
                        number3 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        number4 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new WebImage(number1, uri, number3, number4);
            }
            case 14: {
                // Same layout as case 9, an int at id 1 and a string at id 2, but it builds
                // ClientIdentity.
                int end = ParcelFieldReader.readHeader(parcel);
                int number1 = 0;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        string2 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ClientIdentity(number1, string2);
            }
            case 15: {
                // Id 2 is a list of the objects that case 16 builds, read through
                // MethodInvocation.CREATOR; an absent list reaches the constructor as null.
                int end = ParcelFieldReader.readHeader(parcel);
                int number1 = 0;
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        invocations = ParcelFieldReader.readTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new TelemetryData(number1, invocations);
            }
            case 16: {
                // Ids 1 to 9. Id 9 starts at -1 instead of 0, so a parcel without that field
                // yields -1, while every other absent number is 0 and absent strings are null.
                int end = ParcelFieldReader.readHeader(parcel);
                int number8 = 0;
                int number9 = -1;
                int number1 = 0;
                int number2 = 0;
                int number3 = 0;
                long long4 = 0;
                long long5 = 0;
                String string6 = null;
                String string7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            number2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            number3 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 4:
                            long4 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 5:
                            long5 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 6:
                            string6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            string7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            number8 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 9:
                            number9 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new MethodInvocation(number1, number2, number3, long4, long5, string6, string7, number8, number9);
            }
            case 17: {
                int end = ParcelFieldReader.readHeader(parcel);
                // The constructor receives ids 1 to 4 in order: an int, an Account, an int and a
                // GoogleSignInAccount, the last being the class case 7 builds.
                int number3 = 0;
                int number1 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        account = (Account) ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        number3 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ParcelFieldReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new zat(number1, account, number3, googleSignInAccount);
            }
            case 18: {
                int end = ParcelFieldReader.readHeader(parcel);
                // The constructor puts flag4 before flag5, matching ids 4 and 5, although the
                // locals are declared the other way round.
                int number1 = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean flag5 = false;
                boolean flag4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId == 3) {
                                connectionResult = (ConnectionResult) ParcelFieldReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                            } else if (fieldId != 4) {
                                if (fieldId != 5) {
                                    ParcelFieldReader.skipUnknownField(parcel, header);
                                } else {
                                    flag5 = ParcelFieldReader.readBoolean(parcel, header);
                                }
                            } else {
                                flag4 = ParcelFieldReader.readBoolean(parcel, header);
                            }
                        } else {
                            binder = ParcelFieldReader.readBinder(parcel, header);
                        }
                    } else {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new zav(number1, binder, connectionResult, flag4, flag5);
            }
            case 19: {
                int end = ParcelFieldReader.readHeader(parcel);
                // Ints at ids 1 to 3 and a Scope array at id 4, read with readTypedArray and cast
                // to Scope[].
                Scope[] scopes = null;
                int number3 = 0;
                int number2 = 0;
                int number1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        number2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        number3 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        scopes = (Scope[]) ParcelFieldReader.readTypedArray(parcel, header, Scope.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new zax(number1, number2, number3, scopes);
            }
            case 20: {
                // Five fields, ids 1 to 5, read as int, boolean, boolean, int and int; the result
                // is the same class that case 24 reads as its field 1.
                int end = ParcelFieldReader.readHeader(parcel);
                int number1 = 0;
                boolean flag2 = false;
                boolean flag3 = false;
                int number4 = 0;
                int number5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        flag2 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        flag3 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        number4 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        number5 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new RootTelemetryConfiguration(number1, flag2, flag3, number4, number5);
            }
            case 21: {
                int end = ParcelFieldReader.readHeader(parcel);
                // Only id 1 is recognised. Masking with 65535 keeps the low 16 bits, the same
                // value the char cast yields in other cases, so both forms select the same id.
                int number1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new zzak(number1);
            }
            case 22:
                // The only branch without a header loop. All reading is handed to the
                // BinderWrapper constructor, so readHeader and checkEnd are not called here, and
                // the parcel position afterwards depends on that constructor.
                return new BinderWrapper(parcel);
            case 23: {
                // Ids 1 to 4 are read as a bundle, a Feature array, an int and a
                // ConnectionTelemetryConfiguration, the class that case 24 builds.
                int end = ParcelFieldReader.readHeader(parcel);
                Feature[] features = null;
                Bundle bundle = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                int number3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = ParcelFieldReader.readBundle(parcel, header);
                    } else if (fieldId == 2) {
                        features = (Feature[]) ParcelFieldReader.readTypedArray(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 3) {
                        number3 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) ParcelFieldReader.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // This zzk comes from com.google.android.gms.common.internal and differs from the
                // imported zzk of case 5, so it needs its full name. It is created with no
                // arguments, and its four fields are assigned afterwards from the locals; any
                // field not in the parcel is set to null or 0.
                com.google.android.gms.common.internal.zzk connectionInfo = new com.google.android.gms.common.internal.zzk();
                connectionInfo.ޛ = bundle;
                connectionInfo.ޜ = features;
                connectionInfo.ޝ = number3;
                connectionInfo.ޞ = connectionTelemetryConfiguration;
                return connectionInfo;
            }
            case 24: {
                // Two int arrays at ids 4 and 6 are read with readIntArray and stay null when
                // missing; id 1 nests the object that case 20 builds.
                int end = ParcelFieldReader.readHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] numbers4 = null;
                int[] numbers6 = null;
                boolean flag2 = false;
                boolean flag3 = false;
                int number5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) ParcelFieldReader.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            flag2 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            numbers4 = ParcelFieldReader.readIntArray(parcel, header);
                            break;
                        case 5:
                            number5 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 6:
                            numbers6 = ParcelFieldReader.readIntArray(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, flag2, flag3, numbers4, number5, numbers6);
            }
            case 25: {
                // Unlike the other cases, several locals start non-null. bundle is a new empty
                // Bundle, scopes takes GetServiceRequest.ࡠ, and both Feature arrays take
                // GetServiceRequest.ࡡ. A parcel lacking ids 6, 7, 10 or 11 therefore yields those
                // values instead of null.
                int end = ParcelFieldReader.readHeader(parcel);
                Feature[] defaultFeatures = GetServiceRequest.ࡡ;
                Bundle bundle = new Bundle();
                int number1 = 0;
                int number2 = 0;
                int number3 = 0;
                String string4 = null;
                IBinder binder = null;
                Scope[] scopes = GetServiceRequest.ࡠ;
                Feature[] features10 = defaultFeatures;
                Account account = null;
                Feature[] features11 = defaultFeatures;
                String string15 = null;
                int number13 = 0;
                boolean flag12 = false;
                boolean flag14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // These ids match writeGetServiceRequest one to one. Id 9 has no case, so it
                    // is skipped, as is any id above 15.
                    switch ((char) header) {
                        case 1:
                            number1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            number2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            number3 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 4:
                            string4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            binder = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelFieldReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ParcelFieldReader.readBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            // Ids 10 and 11 are kept separately. If either is absent, it keeps the
                            // same default array object that the other one started with.
                            features10 = (Feature[]) ParcelFieldReader.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            features11 = (Feature[]) ParcelFieldReader.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            flag12 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            number13 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 14:
                            flag14 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            string15 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Argument order follows the ids, with number13 placed after flag12 to match ids
                // 12 and 13.
                return new GetServiceRequest(number1, number2, number3, string4, binder, scopes, bundle, account, features10, features11, flag12, number13, flag14, string15);
            }
            case 26: {
                // A Feature list at id 1, read as an ArrayList unlike the Feature arrays of cases
                // 23 and 25, then a boolean at id 2 and strings at ids 3 and 4.
                int end = ParcelFieldReader.readHeader(parcel);
                ArrayList features = null;
                String string3 = null;
                String string4 = null;
                boolean flag2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        features = ParcelFieldReader.readTypedList(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 2) {
                        flag2 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        string3 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        string4 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ApiFeatureRequest(features, flag2, string3, string4);
            }
            case 27: {
                // A boolean at id 1 and an int at id 2; the constructor order mirrors the ids.
                int end = ParcelFieldReader.readHeader(parcel);
                int number2 = 0;
                boolean flag1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag1 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        number2 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ModuleAvailabilityResponse(flag1, number2);
            }
            case 28: {
                // A single PendingIntent field at id 1, found with the same 65535 mask as case 21;
                // a parcel without it produces a response holding null.
                int end = ParcelFieldReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            // Reached for 29 and for every value outside 0 to 28. It reads an int at id 1 and a
            // boolean at id 2.
            default: {
                int end = ParcelFieldReader.readHeader(parcel);
                boolean flag2 = false;
                int number1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        flag2 = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ModuleInstallResponse(number1, flag2);
            }
        }
    }

    /**
     * Allocates an empty array of the class that createFromParcel builds for the same type, so the
     * two switches must stay in step case by case, and the default again maps to
     * ModuleInstallResponse. A negative size makes the allocation throw
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new zza[i];
            case 1:
                return new zzc[i];
            case 2:
                return new AdOverlayInfoParcel[i];
            case 3:
                return new VersionInfoParcel[i];
            case 4:
                return new zzbb[i];
            case 5:
                return new zzk[i];
            case 6:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 7:
                return new GoogleSignInAccount[i];
            case 8:
                return new GoogleSignInOptions[i];
            case 9:
                return new Scope[i];
            case 10:
                return new Status[i];
            case 11:
                return new BitmapTeleporter[i];
            case 12:
                return new DataHolder[i];
            case 13:
                return new WebImage[i];
            case 14:
                return new ClientIdentity[i];
            case 15:
                return new TelemetryData[i];
            case 16:
                return new MethodInvocation[i];
            case 17:
                return new zat[i];
            case 18:
                return new zav[i];
            case 19:
                return new zax[i];
            case 20:
                return new RootTelemetryConfiguration[i];
            case 21:
                return new zzak[i];
            case 22:
                return new BinderWrapper[i];
            case 23:
                // The full name selects the common.internal zzk of case 23 rather than the
                // imported zzk of case 5.
                return new com.google.android.gms.common.internal.zzk[i];
            case 24:
                return new ConnectionTelemetryConfiguration[i];
            case 25:
                return new GetServiceRequest[i];
            case 26:
                return new ApiFeatureRequest[i];
            case 27:
                return new ModuleAvailabilityResponse[i];
            case 28:
                return new ModuleInstallIntentResponse[i];
            default:
                return new ModuleInstallResponse[i];
        }
    }
}
