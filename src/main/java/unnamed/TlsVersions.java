/*
 * Maps a Java TLS protocol name to okhttp's TlsVersion and throws for any name it does not
 * recognise.
 */
package unnamed;

import okhttp3.TlsVersion;

public final class TlsVersions
{

    public static TlsVersion forJavaName(String s)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "javaName");
        // The hash code picks one candidate case, and the equals check then rejects a different
        // string that happens to share that hash.
        switch(s.hashCode())
        {
        default:
            break;

        case 79201641: 
            if(s.equals(""))
            {
                return TlsVersion.SSL_3_0;
            }
            break;

        case 79923350: 
            if(s.equals(""))
            {
                return TlsVersion.TLS_1_0;
            }
            break;

        case -503070503: 
            if(s.equals(""))
            {
                return TlsVersion.TLS_1_1;
            }
            break;

        case -503070502: 
            if(s.equals(""))
            {
                return TlsVersion.TLS_1_2;
            }
            break;

        case -503070501: 
            if(s.equals(""))
            {
                return TlsVersion.TLS_1_3;
            }
            break;
        }
        // Every unmatched name ends here, including a string whose hash hits a case but whose text
        // differs; the message carries the rejected name.
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(s));
    }

}
