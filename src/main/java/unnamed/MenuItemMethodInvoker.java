/*
 * Makes a reflected Method act as a menu click listener: each click calls method on mTarget with
 * the clicked MenuItem, so both fields must be set before the first click.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemMethodInvoker implements MenuItem.OnMenuItemClickListener {
    public static final Class<?>[] PARAM_TYPES = { MenuItem.class };

    public Object mTarget;

    public Method method;


    @Override
       public final boolean onMenuItemClick(MenuItem item) {
            try {
                // A boolean return value becomes the click result, and any other return type
                // counts as handled.
                if (this.method.getReturnType() == boolean.class) {
                    return ((Boolean) this.method.invoke(this.mTarget, item)).booleanValue();
                } else {
                    this.method.invoke(this.mTarget, item);
                    return true;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
}
