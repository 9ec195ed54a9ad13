/*
 * Immutable record of an item list, converted by zzgax.zzl at construction, together with start
 * and end time values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgax;

import java.util.List;

public final class TimedItemList {
   public final zzgax items;
   public final long startTime;
   public final long endTime;

   public TimedItemList(List list, long startTime, long endTime) {
      this.items = zzgax.zzl(list);
      this.startTime = startTime;
      this.endTime = endTime;
   }
}
