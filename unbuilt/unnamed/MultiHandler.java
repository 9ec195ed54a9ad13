/*
 * One class serves many unrelated callback interfaces, and the final kind chosen at construction
 * decides what first and second hold. Each method casts those two payloads to the types it
 * expects, so a method only works on a handler built with matching payloads. acquireLock creates a
 * kind 9 handler holding a file channel and lock for unlock to free, the log constructor creates
 * kind 17 for toJson, and kind 10 makes createInstance allocate the Class held in first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonIOException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONStringer;

public final class MultiHandler
    implements RequestTemplate, Continuation, SuccessContinuation, Listener4, RequestListener, ResultHandler{
    
	/**
	 * Set once by each constructor; only the int constructor and createInstance branch on it.
	 */
	public final int kind;
	public Object first;
	public Object second;
	
    /**
     * Prefills payloads by kind: 8 gets two AtomicIntegers, 16 a LinkedList plus a plain Object,
     * and every other value two Rects.
     */
    public MultiHandler(int i)
    {
        this.kind = i;
        if(kind != 8) {
        	if(kind != 16) {
        		first = new Rect();
        		second = new Rect();
        	} else {
        		first = new LinkedList<>();
    			second = new Object();
        	}
        } else {
        	first = new AtomicInteger();
        	second = new AtomicInteger();
        }
    }

    /**
     * Passes the String[] in first to the fragment held in second.
     */
    @Override
    public final void onDenied() {
        ((MediaSelectorFragment)second).onPermissionDenied((String[])first);
    }

    @Override
    public final void onGranted() {
        // Launches the media selector on the fragment held in second.
        MediaSelectorFragment mediaselectorfragment = (MediaSelectorFragment)second;
        int i = MediaSelectorFragment.DEFAULT_FLAG;
        mediaselectorfragment.launchMediaSelector();
    }

    
    // Locks the shared lock file; returns null when the lock cannot be taken.
    public static MultiHandler acquireLock(Context context)
    {
        FileChannel channel = null;
        FileLock lock = null;
        try
        {
            // The file sits in the app's private files directory, so every caller in the same app
            // contends for the same lock.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = (new RandomAccessFile(file, "rw")).getChannel();
            // FileChannel.lock blocks until the exclusive lock is granted; it throws
            // OverlappingFileLockException if this JVM already holds an overlapping lock on the
            // file.
            lock = channel.lock();
            // The returned kind 9 handler owns both objects, and the caller releases them through
            // unlock.
            return new MultiHandler(channel, lock);
        }
        catch (IOException | Error | OverlappingFileLockException e)
        {
            // Frees whatever was obtained before the failure; cleanup errors are swallowed so the
            // failure still ends in a null return.
            if(lock != null) {
                try
                {
                    lock.release();
                }
                catch (IOException ioexception) { }
            }
            if(channel != null) {
                try
                {
                    channel.close();
                }
                catch (IOException ioexception) { }
            }
            return null;
        }
    }

    @Override
    public final Object then(Task task)
        throws Exception
    {
        // Ignores the task and returns whatever the Callable in first produces, propagating its
        // exception.
        return ((Callable)first).call();
    }
    
    @Override
    public final void logRequest(URL url, Map map)
    {
        // Runs only when Checks.LOG_LEVEL is 2 or lower.
        if(Checks.LOG_LEVEL <= 2) {
            Objects.toString(url);
            // Works on a copy so masking never alters the caller's header map.
            HashMap hashmap = new HashMap(map);
            String s = (String)hashmap.get("App-Secret");
            if(s != null) {
                Class[] types = RetryUtils.TYPES;
                int j = s.length();
                int i;
                if(s.length() < 8) {
                    i = 0;
                } else {
                    i = 8;
                }
                // Hides all but the last 8 characters: a 20-character secret becomes 12 asterisks
                // plus its final 8, while one shorter than 8 becomes asterisks only.
                i = j - i;
                char[] mask = new char[i];
                Arrays.fill(mask, '*');
                hashmap.put("App-Secret", (new String(mask)+s.substring(i)));
            }

            hashmap.toString();
        }
    }
    
    public final void onResult(SetupResult setupresult)
    {
        // Code 0 marks the connection connected and runs the Runnable in first if present; any
        // other code reports a failure to the connection's callback when one is set.
        if(setupresult.responseCode == 0) {
            ((BillingConnection)second).connected = true;
            if((Runnable)first != null) {
                ((Runnable)first).run();
            }
        } else if(((BillingConnection)second).callback != null) {
            PurchaseCallback callback = (PurchaseCallback)((BillingConnection)second).callback;
            setupresult.toString();
            callback.notifyFailure();
        }
        ((BillingConnection)second).timeoutMillis = setupresult.responseCode;
    }

    @Override
    public final String toJson()
    	throws JSONException
    {
        // first must be a LogSerializer and second the LogContainer whose items are written.
        LogSerializer logserializer = (LogSerializer)first;
        LogContainer logcontainer = (LogContainer)second;
        logserializer.getClass();
        JSONStringer jsonstringer = new JSONStringer();
        jsonstringer.object();
        jsonstringer.key("logs").array();
        // The loop's update step closes each entry's object after writeToJson fills it, giving
        // {"logs":[{...},...]}; an empty container yields an empty array.
        for(Iterator iterator = logcontainer.items.iterator(); iterator.hasNext(); jsonstringer.endObject())
        {
            JsonSerializable entry = (LogEntry)iterator.next();
            jsonstringer.object();
            entry.writeToJson(jsonstringer);
        }

        jsonstringer.endArray();
        jsonstringer.endObject();
        return jsonstringer.toString();
    }
    
    public final void onMessage(int i, Bundle bundle)
    {
        String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[] {
            Integer.valueOf(i), bundle
        });
        // Messages without a name are dropped; a missing params bundle becomes an empty one so the
        // listener always receives a non-null Bundle.
        String name = bundle.getString("name");
        if(name != null) {
            Bundle params = bundle.getBundle("params");
            if(params == null) {
                params = new Bundle();
            }
            PurchasesListener listener;
            // Picks the listener in first when the params string matches the fixed value checked
            // here, otherwise the one in second; a null listener drops the event.
            if("".equals(params.getString(""))) {
                listener = (PurchasesListener)first;
            } else {
                listener = (PurchasesListener)second;
            }
            if(listener != null) {
                listener.onEvent(params, name);
            }
        }
    }

    
    @Override
    public final Task then(Object obj)
    {
        // Wraps this handler and the flag in a QueuedTask, hands it to a member of the object held
        // in second and returns the Task that call produces.
        Boolean flag = (Boolean)obj;
        return ((com.google.firebase.crashlytics.internal.common.u37f)second).ԫ.ސ(new QueuedTask(this, flag, 7));
    }
    
    public final void unlock()
    {
        // Releases the lock before closing its channel; IOExceptions are swallowed, so a failed
        // release is not reported to the caller.
        try
        {
        	((FileLock) second).release();
        	((FileChannel) first).close();
        }
        catch (IOException ioexception) { }
    }
    
    @Override
    public final Object createInstance()
    {
        // Kind 10 treats first as a Class and allocates it through InstanceAllocator, wrapping any
        // failure with the type name; every other kind throws JsonIOException using the String in
        // first as its message.
        switch (kind) {
            case 10:
                try
                {
                    return InstanceAllocator.INSTANCE.newInstance((Class)first);
                }
                catch (Exception exception)
                {
                    throw new RuntimeException("Unable to create instance of " + (Class)first
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            exception);
                }
            default:
                throw new JsonIOException((String)first);
        }
    }

    public MultiHandler(HandlerTarget handlertarget)
    {
        // Kind 0 keeps the target in second and leaves first null.
        this.kind = 0;
        this.second = handlertarget;
        
    }

    public MultiHandler(LogSerializer logserializer, LogContainer logcontainer)
    {
        // Kind 17 payloads are the ones toJson reads.
        this.kind = 17;
        this.first = logserializer;
        this.second = logcontainer;
    }
    
    public MultiHandler(FileChannel file, FileLock filelock)
    {
        // Kind 9 payloads are the ones unlock releases.
        this.kind = 9;
        this.first = file;
        this.second = filelock;
    }
    
    public MultiHandler(int i, int j) {
        // Sets only the kind and leaves both payloads null.
        this.kind = i;
    }

    public MultiHandler(int i, Object obj, Object obj1) {
        // Order is swapped: the first Object argument goes into second and the last into first, so
        // onDenied expects the fragment before the String[].
        this.kind = i;
        this.second = obj;
        this.first = obj1;
    }
}
