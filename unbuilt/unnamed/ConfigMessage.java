/*
 * A protobuf-lite message class whose behaviour comes from dynamicMethod, which the
 * GeneratedMessageLite base calls with a method selector to get flags, message info, new
 * instances, the default instance or the parser. The static block creates the single default
 * instance and registers it with the base class when the class loads, before any dynamic call can
 * return it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzs;
import com.google.android.gms.internal.ads.zzhbd;

public final class ConfigMessage extends GeneratedMessageLite {
   private int bitField_;
   private static final ConfigMessage DEFAULT_INSTANCE;
   private static volatile MessageParser2 PARSER;
   private zzgzs unknownFields = zzgzs.zzb;

   public static ConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(zzhbd method, GeneratedMessageLite arg) {
      Object parser;
      // Dispatch goes by the selector's ordinal; any ordinal above 6 throws
      // UnsupportedOperationException.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ConfigMessage();
      case 4:
         return new ProviderHolder(17, null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the volatile PARSER is read once outside and once inside the
         // class lock, so concurrent first calls still create only one parser.
         parser = PARSER;
         if (parser == null) {
            synchronized(ConfigMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser();
                  PARSER = (MessageParser2)parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      ConfigMessage default_instance = new ConfigMessage();
      DEFAULT_INSTANCE = default_instance;
      GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, default_instance);
   }
}
