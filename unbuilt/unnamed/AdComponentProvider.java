/*
 * Interface that hands out a Context plus executor, AppLogger (via getClock), logger and scheduler
 * objects to whoever holds it.
 */
package unnamed;

import android.content.Context;

public interface AdComponentProvider {
   Context getContext();

   AdExecutor getExecutor();

   AppLogger getClock();

   AdLogger getLogger();

   EventScheduler getScheduler();
}
