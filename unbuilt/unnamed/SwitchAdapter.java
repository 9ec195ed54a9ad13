/*
 * Lets one object stand in for many unrelated callback interfaces, with behaviour chosen by an int
 * kind and a single untyped target. Each constructor fixes the kind and the target. Every callback
 * casts the target to the type it needs, such as a view, a toolbar, a database, a map or a
 * reflection object. Methods shared by several kinds switch on kind, so a caller must only invoke
 * the callbacks that match the target it supplied, or the cast throws ClassCastException. The
 * target can be replaced later through setReport, after which only the report logging fits it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class SwitchAdapter implements ViewMetrics, MenuCallback, DataSource, ByteArrayDecoder, Initializer, FileEncoder, PaddingProvider, ErrorListener, ActionCallback, Transformer, ConsentListener, ConsentInformation.OnConsentInfoUpdateFailureListener, ReportListener, InsetsListener, MenuItemListener, PurchasesListener, ReportLogger, GenericListener {

    // Selects which behaviour the shared callback methods use.
    public final int kind;
    /**
     * The one object every callback casts and works on. Its runtime type depends on the
     * constructor and kind. It is not final because setReport swaps it.
     */
    public Object target;

    /**
     * Picks a default target by kind: 10 gets an empty ArrayDeque, 26 an empty ImmutableMap for
     * type resolution, and 14 explicitly null. Kind 27 leaves the field at its null default, and
     * any other kind gets a fresh HashMap, which is the shape getFloat expects. For example, kind
     * 5 yields a HashMap target.
     */
    public SwitchAdapter(int kind) {
        this.kind = kind;
        if (kind != 10) {
            if (kind != 14) {
                if (kind != 26) {
                    if (kind != 27) {
                        this.target = new HashMap();
                    }
                } else {
                    this.target = ImmutableMap.of();
                }
            } else {
                this.target = null;
            }
        } else {
            this.target = new ArrayDeque();
        }
    }

    /**
     * Fixes kind 7 and stores the WebMessagePortBoundaryInterface that BoundaryProxies.create
     * builds around the given handler.
     */
    public SwitchAdapter(InvocationHandler handler) {
        this.kind = 7;
        Class boundaryClass = WebMessagePortBoundaryInterface.class;
        this.target = (WebMessagePortBoundaryInterface)BoundaryProxies.create(boundaryClass, handler);
    }

    public SwitchAdapter(Transformer transformer) {
        this.kind = 19;
        this.target = transformer;
    }

    /**
     * Copies holder.map into a new HashMap and wraps it unmodifiable. Later changes to holder.map
     * are not seen here, and the target cannot be changed through this reference.
     */
    public SwitchAdapter(MapHolder holder) {
        this.kind = 9;
        this.target = Collections.unmodifiableMap(new HashMap(holder.map));
    }

    /**
     * Produces {"name": name, "parameters": {...}} with every bundle key copied as-is, in no
     * guaranteed key order. For example, a bundle {a=1} with name "x" gives
     * {"name":"x","parameters":{"a":1}}. JSONObject.put throws JSONException for values it
     * rejects, such as NaN or infinite numbers, and that exception propagates to the caller.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject params = new JSONObject();
        Iterator iterator = bundle.keySet().iterator();

        while(iterator.hasNext()) {
            String key = (String)iterator.next();
            params.put(key, bundle.get(key));
        }

        event.put("name", name);
        event.put("parameters", params);
        return event.toString();
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton)this.target).getMeasuredHeight();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // Both dimensions are -2, ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes to its
        // content.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton)this.target).ࢡ;
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton)this.target).ࢠ;
    }

    /**
     * Starts from the measured width, removes the collapsed padding from both sides, then adds
     * back the values getPaddingStart and getPaddingEnd return. For example, a measured width of
     * 200 with collapsed padding 16 and paddings 12 and 12 gives 200 - 32 + 24 = 192.
     */
    @Override
    public final int getWidth() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)this.target;
        return button.getMeasuredWidth() - button.getCollapsedPadding() * 2 + ((ExtendedFloatingActionButton)this.target).ࢠ + ((ExtendedFloatingActionButton)this.target).ࢡ;
    }

    /**
     * Ignores the error and only clears updatePending. It does so under holder.lock so that code
     * synchronizing on the same lock sees the cleared flag.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        ConsentHolder holder = (ConsentHolder)this.target;
        synchronized(holder.lock) {
            holder.updatePending = false;
        }
    }

    @Override
    public final String toString() {
        // Only kind 28 holds a Field and prints it; every other kind falls back to
        // Object.toString.
        switch(this.kind) {
            case 28:
                return ((Field)this.target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object provide() {
        // Kind 18 unwraps the inner holder into a WrappedHolder. Every other kind treats the
        // target as a ProviderSource and pairs it with the default key after a null check.
        switch(this.kind) {
            case 18:
                HolderWrapper wrapper = (HolderWrapper)this.target;
                return new WrappedHolder((HolderWrapper)wrapper.inner);
            default:
                DefaultKey key = Defaults.DEFAULT_KEY;
                Preconditions2.checkNotNull(key);
                return new KeyedProvider((ProviderSource)this.target, key);
        }
    }

    @Override
    public final void accept(Object value) {
        LockedTarget sink = (LockedSink)this.target;
        EventPayload payload = (EventPayload)value;
        // Enqueues while holding the sink's monitor, so concurrent accept and onError calls add
        // their items one at a time.
        synchronized(sink) {
            sink.enqueue(new NotificationRunnable(payload, 8));
        }
    }

    @Override
    public final Class getDataClass() {
        // Pairs with decode, which produces ByteBuffer values.
        return ByteBuffer.class;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilderRef menu, MenuItem item) {
        boolean handled;
        // Delegates to the toolbar's listener. The result is false both when no listener is set
        // and when the listener declines the item.
        if (((Toolbar)this.target).ࢮ != null && ((Toolbar)this.target).ࢮ.onMenuItemSelected(menu, item)) {
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Streams the input into the file through a 64 KiB buffer borrowed from the pool. It returns
     * true only after end of stream and a successful close; any IOException gives false. The
     * options are ignored, and the input stream is left open for the caller.
     */
    @Override
    public final boolean encode(Object data, File file, LoadOptions options) {
        InputStream input = (InputStream)data;
        byte[] buffer = (byte[])((BufferPool)this.target).get(65536, byte[].class);
        boolean success = false;
        OutputStream output = null;

        try {
            output = new FileOutputStream(file);
            while(true) {
                // read returns -1 at end of stream. Only the count actually read is written,
                // because chunks can be short. For example, 70000 bytes arrive as 65536 and then
                // 4464.
                int read = input.read(buffer);
                if (read != -1) {
                    output.write(buffer, 0, read);
                    continue;
                }

                output.close();
                success = true;
                break;
            }
        } catch (IOException e) {
            success = false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                }
            }

            ((BufferPool)this.target).put(buffer);
        }

        return success;
    }

    @Override
    public final void logEvent(Bundle params, String name) {
        // Does nothing while no ReportHolder has been set.
        ReportHolder holder = (ReportHolder)this.target;
        if (holder != null) {
            try {
                // The "$A$:" prefix marks the JSON event text. The task also carries the
                // milliseconds elapsed since the source's start time. A JSONException from
                // bundleToJson drops the event silently.
                String message = "$A$:" + bundleToJson(params, name);
                ReportSource source = holder.source;
                long elapsed = System.currentTimeMillis() - source.startTime;
                com.google.firebase.crashlytics.internal.common.u37f controller = source.controller;
                ReportTask task = new ReportTask(controller, elapsed, message);
                controller.ԫ.ޏ(task);
            } catch (JSONException e) {
            }
        }

    }

    @Override
    public final void onError(Throwable error) {
        LockedTarget sink = (LockedSink)this.target;
        // The message may be null; it is passed on unchanged.
        String message = error.getMessage();
        synchronized(sink) {
            ErrorEvent event = new ErrorEvent(message, 7, 0);
            sink.enqueue(event);
        }
    }

    @Override
    public final void setReport(ReportHolder holder) {
        // Replaces the target regardless of kind.
        this.target = holder;
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets, PaddingState padding) {
        switch(this.kind) {
            // Grows the padding by the insets, mirrored for layout direction 1
            // (View.LAYOUT_DIRECTION_RTL). For example, left 10, right 20 and start/end 4 give
            // start 14 and end 24 in LTR, or 24 and 14 in RTL. The padding object is mutated in
            // place, then applied to the view.
            case 22: {
                int bottom = padding.bottom;
                padding.bottom = bottom + insets.getBottomInset();
                WeakHashMap viewMap = ViewHelper.viewMap;
                boolean isRtl;
                if (view.getLayoutDirection() == 1) {
                    isRtl = true;
                } else {
                    isRtl = false;
                }

                int leftInset = insets.getLeftInset();
                int rightInset = insets.getRightInset();
                padding.start += isRtl ? rightInset : leftInset;
                padding.end += !isRtl ? rightInset : leftInset;
                view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
                return insets;
            }
            default: {
                InsetsSpec systemBars = insets.impl.getInsets(7);
                NavigationRailView rail = (NavigationRailView)this.target;
                // Each of the rail's three Boolean overrides wins when non-null; otherwise the
                // rail's fitsSystemWindows decides. This lets top, bottom and start be controlled
                // separately.
                Boolean fitsOverride = rail.ޢ;
                boolean fits;
                if (fitsOverride != null) {
                    fits = fitsOverride.booleanValue();
                } else {
                    fits = rail.getFitsSystemWindows();
                }

                if (fits) {
                    padding.top += systemBars.top;
                }

                rail = (NavigationRailView)this.target;
                fitsOverride = rail.ޣ;
                if (fitsOverride != null) {
                    fits = fitsOverride.booleanValue();
                } else {
                    fits = rail.getFitsSystemWindows();
                }

                if (fits) {
                    padding.bottom += systemBars.bottom;
                }

                rail = (NavigationRailView)this.target;
                fitsOverride = rail.ޤ;
                if (fitsOverride != null) {
                    fits = fitsOverride.booleanValue();
                } else {
                    fits = rail.getFitsSystemWindows();
                }

                if (fits) {
                    // In RTL the start edge is the right side, so the right inset is added there.
                    // The end padding is never changed in this branch.
                    boolean isRtl = MiscUtils.isRtl(view);
                    padding.start += isRtl ? systemBars.right : systemBars.left;
                }

                int start = padding.start;
                int top = padding.top;
                int end = padding.end;
                int paddingBottom = padding.bottom;
                WeakHashMap viewMap = ViewHelper.viewMap;
                view.setPaddingRelative(start, top, end, paddingBottom);
                return insets;
            }
        }
    }

    @Override
    public final int getFieldInt(Object holder) {
        return ((FieldValueHolder)holder).intValue;
    }

    @Override
    public final boolean startThread(String name) {
        (new PriorityThread(name)).start();
        return true;
    }

    @Override
    public final boolean getFieldBool(Object holder) {
        return ((FieldValueHolder)holder).boolValue;
    }

    @Override
    public final Object decode(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final void onPreCloseMenu(MenuBuilderRef menu) {
        androidx.appcompat.widget.u528 menuView = ((Toolbar)this.target).ޛ.ࡥ;
        if (menuView == null || !menuView.ׯ()) {
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>)((Toolbar)this.target).ࢧ.Ԩ) {
                entry.provider.prepareMenu();
            }
        }

        MenuCallback callback = ((Toolbar)this.target).ࢮ;
        if (callback != null) {
            callback.onPreCloseMenu(menu);
        }

    }

    @Override
    public final WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        switch(this.kind) {
            case 21: {
                AppBarLayout layout = (AppBarLayout)this.target;
                WeakHashMap viewMap = ViewHelper.viewMap;
                WindowInsetsState applied;
                // Keeps the insets only while the layout fits system windows; otherwise it stores
                // null.
                if (layout.getFitsSystemWindows()) {
                    applied = insets;
                } else {
                    applied = null;
                }

                // Comparing before assigning avoids a redraw flag change and a relayout when the
                // insets have not changed.
                if (!Objects.equals(layout.ޡ, applied)) {
                    layout.ޡ = applied;
                    boolean shouldDraw;
                    // Drawing is enabled only when ࡧ is set and the top inset is positive.
                    if (layout.ࡧ != null && layout.getTopInset() > 0) {
                        shouldDraw = true;
                    } else {
                        shouldDraw = false;
                    }

                    layout.setWillNotDraw(!shouldDraw);
                    layout.requestLayout();
                }

                return insets;
            }
            default: {
                ScrimInsetsFrameLayout scrim = (ScrimInsetsFrameLayout)this.target;
                // Creates the Rect lazily on first insets, then reuses it for every later call.
                if (scrim.ޜ == null) {
                    scrim.ޜ = new Rect();
                }

                ((ScrimInsetsFrameLayout)this.target).ޜ.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                ((ScrimInsetsFrameLayout)this.target).ԫ(insets);
                InsetsImpl impl = insets.impl;
                boolean willNotDraw;
                // Skips drawing when there are no system window insets or when ޛ is null.
                if (impl.getSystemWindowInsets().equals(InsetsSpec.NONE) || ((ScrimInsetsFrameLayout)this.target).ޛ == null) {
                    willNotDraw = true;
                } else {
                    willNotDraw = false;
                }

                ((ScrimInsetsFrameLayout)this.target).setWillNotDraw(willNotDraw);
                WeakHashMap viewMap = ViewHelper.viewMap;
                ((ScrimInsetsFrameLayout)this.target).postInvalidateOnAnimation();
                // Returns consumed insets, so children of the scrim layout do not apply the system
                // window insets again.
                return impl.consumeSystemWindowInsets();
            }
        }
    }

    @Override
    public final Object newInstance() {
        try {
            // Calls the no-argument constructor held as the target.
            Object instance = ((Constructor)this.target).newInstance();
            return instance;
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + GsonErrors.constructorToString((Constructor)this.target) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // Wraps the constructor's own exception, not the reflection wrapper, so the cause seen
            // by the caller is what the constructor threw.
            throw new RuntimeException("Failed to invoke constructor '" + GsonErrors.constructorToString((Constructor)this.target) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            RecordSupport recordSupport = GsonErrors.RECORD_SUPPORT;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilderRef menu) {
        // Only the root menu is reported, and only when there is an action bar and the window
        // callback is set and not destroyed. The method returns true in every case.
        if (menu == menu.getRootMenu() && ((MenuPresenterState)this.target).hasActionBar) {
            Window.Callback callback = ((MenuPresenterState)this.target).window.getCallback();
            if (callback != null && !((MenuPresenterState)this.target).destroyed) {
                callback.onMenuOpened(108, menu);
            }
        }

        return true;
    }

    @Override
    public final void onCloseMenu(MenuBuilderRef menu, boolean allMenusAreClosing) {
        MenuBuilderRef rootMenu = menu.getRootMenu();
        boolean isSubMenu;
        // A submenu is mapped to its root, because panels are stored by root menu.
        if (rootMenu != menu) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }

        MenuPresenterState state = (MenuPresenterState)this.target;
        if (isSubMenu) {
            menu = rootMenu;
        }

        MenuItemEntry[] panels = state.panels;
        int count;
        if (panels != null) {
            count = panels.length;
        } else {
            count = 0;
        }

        int index = 0;

        // A linear search by identity that skips null slots. For example, with panels [null,
        // A(m1), B(m2)], closing a submenu of m2 stops at index 2 and finds B. A null or empty
        // array, or no match, leaves found null and nothing is closed.
        MenuItemEntry found;
        while(true) {
            if (index < count) {
                MenuItemEntry entry = panels[index];
                if (entry == null || entry.menu != menu) {
                    ++index;
                    continue;
                }

                found = entry;
                break;
            }

            found = null;
            break;
        }

        if (found != null) {
            // For a submenu, the panel is first reported closed with its feature id and root, then
            // closed with true. For the root, closing follows the caller's allMenusAreClosing
            // flag.
            if (isSubMenu) {
                ((MenuPresenterState)this.target).onPanelClosed(found.featureId, found, rootMenu);
                ((MenuPresenterState)this.target).closePanel(found, true);
            } else {
                ((MenuPresenterState)this.target).closePanel(found, allMenusAreClosing);
            }
        }

    }

    @Override
    public final AssetLoader buildLoader(LoaderFactoryRegistry registry) {
        // Combines the target Resources with the registry's Uri to AssetFileDescriptor loader.
        return new ResourceAssetLoader((Resources)this.target, registry.build(Uri.class, AssetFileDescriptor.class));
    }

    /**
     * Reads a nested map of key to attribute to float[] and returns the first element. NaN is
     * returned when the key or attribute is missing, or when the array is null or empty. For
     * example, a stored {1.5, 2} gives 1.5.
     */
    public final float getFloat(Object key, String attribute) {
        HashMap values = (HashMap)this.target;
        float result = Float.NaN;
        if (!values.containsKey(key)) {
            return result;
        } else {
            HashMap attributes = (HashMap)((HashMap)this.target).get(key);
            if (attributes != null && attributes.containsKey(attribute)) {
                float[] stored = (float[])attributes.get(attribute);
                if (stored == null) {
                    return result;
                } else if (stored.length > 0) {
                    result = stored[0];
                }

                return result;
            } else {
                return result;
            }
        }
    }

    // Returns the stored value and saves the next one, wrapping to 0 after Integer.MAX_VALUE.
    public final int incrementCounter(String key) {
        ((WorkDatabase)this.target).ԩ();

        // The read and the write sit between the database calls before the try and in the finally.
        // The call in finally runs even when reading or writing throws, and in that case the
        // exception propagates instead of a value.
        int current;
        try {
            Long stored = ((WorkDatabase)this.target).ՠ().Ϳ(key);
            if (stored != null) {
                current = stored.intValue();
            } else {
                current = 0;
            }

            // A stored 41 returns 41 and saves 42. A missing key returns 0 and saves 1.
            int next = current != Integer.MAX_VALUE ? current + 1 : 0;
            ((WorkDatabase)this.target).ՠ().ԩ(new CounterRecord(key, next));
            ((WorkDatabase)this.target).Ԯ();
        } finally {
            ((WorkDatabase)this.target).Ԭ();
        }

        return current;
    }

    @Override
    public final void onResult(int result) {
        ((ResultHandler)this.target).onResult(result);
    }

    @Override
    public final void onCancel() {
        ((ResultHandler)this.target).onCancel();
    }

    public final Type resolveTypeVariable(TypeVariable variable) {
        // Builds a TypeContext from the variable and this adapter, then delegates to
        // resolveVariableIn with it.
        return this.resolveVariableIn(variable, new TypeContext(variable, this));
    }

    public Type resolveVariableIn(TypeVariable variable, TypeContext context) {
        // Looks the variable up in the ImmutableMap target under a TypeKey.
        Type mapped = (Type)((ImmutableMap)this.target).get(new TypeKey(variable));
        // For an unmapped variable, its bounds are resolved through the context. The original
        // variable comes back when it has no bounds, or when the NATIVE_ONLY flag is set and the
        // bounds did not change. Otherwise a new variable is built with the same declaration and
        // name but the resolved bounds.
        if (mapped == null) {
            Type[] bounds = variable.getBounds();
            if (bounds.length == 0) {
                return variable;
            }

            Type[] resolvedBounds = (new com.google.common.reflect.u37f(context)).ԩ(bounds);
            if (TypeVariableSupport.NATIVE_ONLY && Arrays.equals(bounds, resolvedBounds)) {
                return variable;
            }

            return com.google.common.reflect.u52a.ԫ(variable.getGenericDeclaration(), variable.getName(), resolvedBounds);
        } else {
            // A mapped type is itself resolved further through the same context.
            return (new com.google.common.reflect.u37f(context)).Ԩ(mapped);
        }
    }

    /**
     * Used for any kind whose target the caller supplies directly.
     */
    public SwitchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
