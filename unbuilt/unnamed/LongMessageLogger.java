/*
 * Writes verbose "Ads" log lines, splitting long messages into several lines.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;

public abstract class LongMessageLogger extends ListItem2
{
    public static boolean isLoggingEnabled() {
        // Logging requires both the level check and the verbose flag; if either is false, nothing
        // is written.
        return ListItem2.isLoggable(2) && (boolean)LoggingFlags.verbose.get();
    }
    
    public static void logLongMessage(final String s) {
        if (isLoggingEnabled()) {
            final String s2 = s;
            // messages longer than 4000 characters are logged in chunks
            if (s2 != null && s2.length() > 4000) {
                // The splitter comes from the parent type. A message of exactly 4000 characters
                // still takes the single-line branch below.
                final Iterator<String> iterator = LongMessageLogger.splitter.split(s2);
                while (iterator.hasNext()) {
                    Log.v("Ads", iterator.next());
                }
            } else if (s2 != null) {
                Log.v("Ads", s2);
            }
        }
    }
}
