package background.remover.eraser.removeobjects.retouch;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.io.File;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ViewBindingBase;

/** Every binding in the build finds each view it requires in the layout it inflates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File dir = new File("target/classes/background/remover/eraser/removeobjects/retouch/databinding");
        for (String name : dir.list()) {
            Class<?> type = Class.forName(BindingLayoutsTest.class.getPackage().getName() + ".databinding." + name.replace(".class", ""));
            ViewBindingBase binding;
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                binding = (ViewBindingBase) inflate.invoke(null, inflater, new FrameLayout(context), false);
            } catch (NoSuchMethodException bindOnly) {
                // A bind-only binding wraps a custom view that inflates a <merge> layout into itself.
                FrameLayout host = new FrameLayout(context);
                inflater.inflate(context.getResources().getIdentifier(snake(type.getSimpleName()), "layout", context.getPackageName()), host, true);
                binding = (ViewBindingBase) type.getMethod("bind", android.view.View.class).invoke(null, host);
            }
            assertNotNull(name, binding.getRoot());
        }
    }

    private static String snake(String binding) {
        return binding.replace("Binding", "").replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase();
    }
}
