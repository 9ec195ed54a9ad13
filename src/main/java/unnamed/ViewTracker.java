/*
 * Declares callbacks for tracking UI activity: reporting a stack, producing names or descriptions
 * for a view from its context and activity, receiving touch events, attaching views and reporting
 * progress.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ViewTracker
{

    void reportStack(StackTraceElement[] astacktraceelement);

    String resolveName(Context context, String s, View view, Activity activity);

    String describe(Context context, View view, Activity activity);

    String describeView(Context context, String s, View view);

    String getContextName(Context context);

    void onTouch(MotionEvent motionevent);

    void attachView(View view);

    void onProgress(int i, int j, int k);
}
