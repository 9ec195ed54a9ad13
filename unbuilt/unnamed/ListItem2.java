/*
 * Abstract base for three ad operations (click, impression, signals) that also carries shared
 * static helpers. The helpers replace a span on a SpannableStringBuilder without stacking
 * duplicates, and log under the "Ads" tag. Messages longer than 4000 characters go through
 * sLogSplitter in chunks. Every level-specific logger first asks isLoggable, where warn and error
 * always pass.
 */
package unnamed;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.InputEvent;

import java.util.Iterator;

public abstract class ListItem2 {

    public static final NamedSymbol REMOVED_TASK_STATE = new NamedSymbol("REMOVED_TASK", 3);
    public static final NamedSymbol CLOSED_EMPTY_STATE = new NamedSymbol("CLOSED_EMPTY", 3);

    public abstract Object recordClick(Uri uri, InputEvent event, Input providedInput);

    public abstract Object recordImpression(Uri uri, Input providedInput);

    public abstract Object getSignals(Input providedInput);

    public static final SpanHelper sSpanHelper = new SpanHelper();
    public static final Measurer sMeasurer = new Measurer();
    public static final DispatchKey sSignalCache = new DispatchKey(18);
    public static final PairFactory sRequestCache = new PairFactory(26);
    public static final LogSplitter sLogSplitter = new LogSplitter(new LogSplitStrategy());

    /**
     * Removes only spans of the same class that have exactly these bounds and flags 33
     * (SPAN_EXCLUSIVE_EXCLUSIVE), then sets the new one. Repeated calls therefore keep a single
     * matching span, while spans with other bounds or flags stay.
     */
    public static void replaceSpan(SpannableStringBuilder ssb, Object what, int start, int end) {
        Object[] spans = ssb.getSpans(start, end, what.getClass());

        for (Object span : spans) {
            if (ssb.getSpanStart(span) == start && ssb.getSpanEnd(span) == end && ssb.getSpanFlags(span) == 33) {
                ssb.removeSpan(span);
            }
        }

        ssb.setSpan(what, start, end, 33);
    }


    /**
     * Appends the line number of the stack frame at index 3; a trace shorter than four frames
     * returns the message unchanged.
     */
    public static String withCallerLine(String msg) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        return trace.length >= 4 ? msg + " @" + trace[3].getLineNumber() : msg;
    }

    /**
     * Acts only when debug logging is loggable and the message is non-null; one longer than 4000
     * characters is logged in chunks split by sLogSplitter.
     */
    public static void logLongDebug(String message) {
        if (isLoggable(3)) {
            if (message != null && message.length() > 4000) {
                Iterator<String> itr = sLogSplitter.split(message);

                while(itr.hasNext()) {
                    Log.d("Ads", (String) itr.next());
                }
            } else if (message != null) {
                Log.d("Ads", message);
            }

        }
    }

    /**
     * Works like logLongDebug at error level 6, which isLoggable always accepts.
     */
    public static void logLongError(String message) {
        if (isLoggable(6)) {
            if (message != null && message.length() > 4000) {
                Iterator itr = sLogSplitter.split(message);

                while(itr.hasNext()) {
                    Log.e("Ads", (String) itr.next());
                }
            } else if (message != null) {
                Log.e("Ads", message);
            }

        }
    }

    /**
     * Info level 4 is below 5, so output depends on Log.isLoggable for the tag.
     */
    public static void logLongInfo(String message) {
        if (isLoggable(4)) {
            if (message != null && message.length() > 4000) {
                Iterator itr = sLogSplitter.split(message);

                while(itr.hasNext()) {
                    Log.i("Ads", (String) itr.next());
                }
            } else if (message != null) {
                Log.i("Ads", message);
            }

        }
    }

    /**
     * Warn level 5 always passes isLoggable, so only a null message is dropped here.
     */
    public static void logLongWarn(String message) {
        if (isLoggable(5)) {
            if (message != null && message.length() > 4000) {
                Iterator itr = sLogSplitter.split(message);

                while(itr.hasNext()) {
                    Log.w("Ads", (String) itr.next());
                }
            } else if (message != null) {
                Log.w("Ads", message);
            }

        }
    }

    /**
     * With an exception the message goes to Log.w in one call, with no chunking. Without one it
     * goes through logLongWarn, which splits it if longer than 4000 characters. Either way the
     * caller line suffix is added.
     */
    public static void logWarning(String message, Exception exception){
        if (isLoggable(5)) {
            if (exception != null) {
                Log.w("Ads", withCallerLine(message), exception);
            } else {
                logLongWarn(withCallerLine(message));
            }
        }
    }

    /**
     * Levels 5 and up return true without asking Android. For example, isLoggable(6) is true,
     * while isLoggable(3) returns whatever Log.isLoggable("Ads", 3) returns.
     */
    public static boolean isLoggable(int level){
        return level >= 5 || Log.isLoggable("Ads", level);
    }

}
