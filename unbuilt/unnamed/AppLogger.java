/*
 * Formats log messages with up to three arguments and writes them to logcat under a tag taken once
 * from the context's app id. At warn level (5) and above it also schedules a LogTask on the
 * context's EventScheduler, but only when that scheduler exists and is initialized. When isSecure
 * is true, toSafeString and formatMessage redact their output: numbers become magnitude ranges,
 * throwables keep only their class name and first in-package frame, and plain objects become "-".
 * getStoredToken reads a preference-backed TokenBucket and yields its count and token only once
 * the bucket's interval has elapsed.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

/**
 * Logger that writes to logcat and forwards warnings and errors through the scheduler.
 */
public final class AppLogger extends BaseLogger {

  public final LogLevelLogger debugLogger;
  public final LogLevelLogger errorLogger;
  public final LogLevelLogger errorLoggerDebug;
  public final LogLevelLogger errorLoggerLimited;
  public final LogLevelLogger infoLogger;
  public String tag;
  public final LogLevelLogger verboseLogger;
  public final LogLevelLogger warnLogger;
  public final LogLevelLogger warnLoggerDebug;
  public final LogLevelLogger warnLoggerLimited;
  public char levelChar;
  public long lastLogTime;

  /**
   * The level numbers match the android.util.Log constants ERROR=6, WARN=5, INFO=4, DEBUG=3 and
   * VERBOSE=2, and each LogLevelLogger also gets two boolean flags.
   */
  public AppLogger(AppContext context) {
    super(context);
    this.levelChar = 0;
    this.lastLogTime = -1L;
    this.errorLogger = new LogLevelLogger(this, 6, false, false);
    this.errorLoggerLimited = new LogLevelLogger(this, 6, true, false);
    this.errorLoggerDebug = new LogLevelLogger(this, 6, false, true);
    this.warnLogger = new LogLevelLogger(this, 5, false, false);
    this.warnLoggerLimited = new LogLevelLogger(this, 5, true, false);
    this.warnLoggerDebug = new LogLevelLogger(this, 5, false, true);
    this.infoLogger = new LogLevelLogger(this, 4, false, false);
    this.debugLogger = new LogLevelLogger(this, 3, false, false);
    this.verboseLogger = new LogLevelLogger(this, 2, false, false);
  }

  /**
   * Integers are widened to Long so both take the numeric path, and booleans are always printed in
   * full. A SensitiveValue yields its wrapped text even in secure mode, while null yields an empty
   * string.
   */
  public static String toSafeString(Object obj, boolean isSecure) {
    String result = "";
    if (obj == null) {
      return result;
    }
    Object value = obj;
    if (obj instanceof Integer) {
      value = Long.valueOf(((Integer) obj).intValue());
    }
    if (!(value instanceof Long)) {
      if (value instanceof Boolean) {
        return String.valueOf(obj);
      }
      if (!(value instanceof Throwable)) {
        return !(value instanceof SensitiveValue) ? (isSecure ? "-" : String.valueOf(obj)) : ((SensitiveValue) value).value;
      }
      Throwable throwable = (Throwable) value;
      StringBuilder sb = new StringBuilder(isSecure ? throwable.getClass().getName() : throwable.toString());
      // A stack frame is appended only if its class shares AppContext's package, and the first
      // such frame ends the loop.
      String packagePrefix = getPackagePrefix(AppContext.class.getCanonicalName());
      for (StackTraceElement element : throwable.getStackTrace()) {
        if (!element.isNativeMethod() && element.getClassName() != null && getPackagePrefix(element.getClassName()).equals(packagePrefix)) {
          sb.append(": ");
          sb.append(element);
          return sb.toString();
        }
      }
      return sb.toString();
    }
    if (!isSecure) {
      return String.valueOf(obj);
    }
    Long longValue = (Long) value;
    // Small values in the range -99..99 are printed unchanged even in secure mode.
    if (Math.abs(longValue.longValue()) < 100) {
      return String.valueOf(obj);
    }
    // Report only the range of the value's order of magnitude
    String prefix = String.valueOf(obj).charAt(0) == '-' ? "-" : "";
    String valueStr = String.valueOf(Math.abs(longValue.longValue()));
    // For -4321 the prefix is "-" and the digit string "4321" has length 4, so the result is
    // "-1000...-9999".
    return prefix + Math.round(Math.pow(10.0, valueStr.length() - 1)) + "..." + prefix + Math.round(Math.pow(10.0, valueStr.length()) - 1.0);
  }

  /**
   * A null message counts as empty, and empty parts are skipped together with their separator. ":
   * " follows the message and ", " separates the arguments. For example, ("Failed", null, 5, "x")
   * gives "Failed: 5, x", or "Failed: 5, -" when secure.
   */
  public static String formatMessage(boolean isSecure, String message, Object arg1, Object arg2, Object arg3) {
    String safeMessage = message;
    if (message == null) {
      safeMessage = "";
    }
    String str1 = toSafeString(arg1, isSecure);
    String str2 = toSafeString(arg2, isSecure);
    String str3 = toSafeString(arg3, isSecure);
    StringBuilder sb = new StringBuilder();
    String separator = "";
    if (!TextUtils.isEmpty(safeMessage)) {
      sb.append(safeMessage);
      separator = ": ";
    }
    if (!TextUtils.isEmpty(str1)) {
      sb.append(separator);
      sb.append(str1);
      separator = ", ";
    }
    if (!TextUtils.isEmpty(str2)) {
      sb.append(separator);
      sb.append(str2);
      separator = ", ";
    }
    if (!TextUtils.isEmpty(str3)) {
      sb.append(separator);
      sb.append(str3);
    }
    return sb.toString();
  }

  /**
   * Null stays null, so toSafeString turns it into an empty string and formatMessage drops it.
   */
  public static SensitiveValue wrapSensitive(String sensitiveValue) {
    if (sensitiveValue == null) {
      return null;
    }
    return new SensitiveValue(sensitiveValue);
  }

  /**
   * Returns the text before the last dot, so "a.b.C" gives "a.b". For a name with no dot, the
   * hideUnqualifiedClassNames default decides between "" and the name itself.
   */
  public static String getPackagePrefix(String className) {
    if (TextUtils.isEmpty(className)) {
      return "";
    }
    int lastDotIndex = className.lastIndexOf('.');
    if (lastDotIndex == -1) {
      ThreadStateHolder.threadLocal.get();
      return (Boolean) DefaultsHolder.hideUnqualifiedClassNames.get(null) ? "" : className;
    }
    return className.substring(0, lastDotIndex);
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  /**
   * The logcat write and the scheduler hand-off are independent. The first needs disableLocalLog
   * false and Log.isLoggable, and the second needs disableSchedulerLog false and level 5 or
   * higher.
   */
  public final void logWithScheduler(int logLevel, boolean disableLocalLog, boolean disableSchedulerLog, String message, Object arg1, Object arg2, Object arg3) {
    if (!disableLocalLog && isLoggable(logLevel)) {
      println(logLevel, formatMessage(false, message, arg1, arg2, arg3));
    }
    if (disableSchedulerLog || logLevel < 5) {
      return;
    }
    // A non-empty message is required only on the scheduler path, so lower levels accept a null or
    // empty message.
    Preconditions2.checkNotEmpty(message);
    EventScheduler scheduler = ((AppContext) this.context).scheduler;
    if (scheduler == null) {
      println(6, "Scheduler not set. Not logging error/warn");
    } else if (!scheduler.initialized) {
      println(6, "Scheduler not initialized. Not logging error/warn");
    } else {
      // The level is clamped to 0..8 before scheduling, so 6 stays 6 and 12 becomes 8. The raw
      // arguments, not the formatted text, go into the task.
      int mappedLogLevel = logLevel < 0 ? 0 : logLevel;
      scheduler.schedule(new LogTask(this, mappedLogLevel >= 9 ? 8 : mappedLogLevel, message, arg1, arg2, arg3, 1));
    }
  }

  public final boolean isLoggable(int logLevel) {
    return Log.isLoggable(getTag(), logLevel);
  }

  public final void println(int logLevel, String message) {
    Log.println(logLevel, getTag(), message);
  }

  public final LogLevelLogger getDebugLogger() {
    return this.debugLogger;
  }

  public final LogLevelLogger getErrorLogger() {
    return this.errorLogger;
  }

  public final LogLevelLogger getVerboseLogger() {
    return this.verboseLogger;
  }

  public final LogLevelLogger getWarnLogger() {
    return this.warnLogger;
  }

  public final LogLevelLogger getWarnLoggerDebug() {
    return this.warnLoggerDebug;
  }

  /**
   * There are three outcomes, taking interval = 1000 as an example. A gap of 400 leaves the bucket
   * alone and returns null. A gap of 1500 reads the count and times, resets the bucket and returns
   * them. A gap of 2500 (over twice the interval) only resets the bucket.
   */
  public final String getStoredToken() {
    if (getContext().tokenBucket == null) {
      return null;
    }
    TokenBucket tokenBucket = getContext().tokenBucket;
    ((PreferenceStore) tokenBucket.store).copyAnnotations();
    ((PreferenceStore) tokenBucket.store).copyAnnotations();
    long lastTime = ((PreferenceStore) tokenBucket.store).getPreferences().getLong((String) tokenBucket.tokenKey, 0);
    long timeDiff;
    // A stored time of 0 means no start time is stored, so the bucket is reset and the gap is
    // treated as zero.
    if (lastTime == 0L) {
      tokenBucket.reset();
      timeDiff = 0L;
    } else {
      ((PreferenceStore) tokenBucket.store).getClock();
      timeDiff = Math.abs(lastTime - System.currentTimeMillis());
    }
    Pair<String, Long> tokenPair = null;
    if (timeDiff >= tokenBucket.interval) {
      if (timeDiff > tokenBucket.interval << 1) {
        tokenBucket.reset();
      } else {
        String tokenStr = ((PreferenceStore) tokenBucket.store).getPreferences().getString((String) tokenBucket.countKey, null);
        long times = ((PreferenceStore) tokenBucket.store).getPreferences().getLong((String) tokenBucket.timesKey, 0L);
        tokenBucket.reset();
        // A missing token string or a non-positive count gives the EMPTY_PAIR sentinel, which the
        // return line maps to null.
        if (tokenStr == null || times <= 0) {
          tokenPair = PreferenceStore.EMPTY_PAIR;
        } else {
          tokenPair = new Pair<>(tokenStr, times);
        }
      }
    }
    // A valid pair is returned as times and token joined by ':'.
    return tokenPair == null || tokenPair == PreferenceStore.EMPTY_PAIR ? null : StringUtil.concat(String.valueOf(tokenPair.second), ":", (String) tokenPair.first);
  }

  /**
   * The tag is resolved once under the lock and then cached, so a later change to appId is not
   * seen. A null appId falls back to "FA", while an empty appId fails the check.
   */
  public final String getTag() {
    String result;
    synchronized (this) {
      if (this.tag == null) {
          tag = ((AppContext) this.context).appId != null ? ((AppContext) this.context).appId : "FA";
      }
      Preconditions2.checkNotEmpty(this.tag);
      result = this.tag;
    }
    return result;
  }
}
