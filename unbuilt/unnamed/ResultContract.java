/*
 * Activity-result contract whose behavior is chosen by mode. Mode 0 launches a content picker for
 * a MIME type and yields the picked Uri. Any other mode launches an IntentSenderRequest and yields
 * an ActivityResult holding the raw code and intent. createIntent builds the launch intent,
 * parseResult turns the returned code and intent into the result, and getSynchronousResult gives
 * no immediate result.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

public final class ResultContract extends ParcelFieldReader {
    public final int mode;
    public ResultContract(int mode) {
        this.mode = mode;
    }

    @Override
    public final Intent createIntent(ComponentActivity context, Object obj) {
        switch (mode) {
            case 0:
                String input = (String) obj;
                RuntimeChecks.checkParameterNotNull(context, "context");
                RuntimeChecks.checkParameterNotNull(input, "input");
                Intent intent = new Intent("android.intent.action.GET_CONTENT")
                        .addCategory("android.intent.category.OPENABLE")
                        .setType(input);
                RuntimeChecks.checkExpressionNotNull(intent, "Intent(Intent.ACTION_GET\u2026          .setType(input)");
                return intent;
            default:
                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) obj;
                Intent intent2 = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent intent3 = intentSenderRequest.ޜ;
                if (intent3 != null) {
                    // The options bundle moves from the request's fill-in intent ޜ to the outer
                    // intent and is removed from ޜ, which changes the intent held by the caller's
                    // request.
                    Bundle bundleExtra = intent3.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        intent2.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        intent3.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        if (intent3.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = intentSenderRequest.ޛ;
                            RuntimeChecks.checkParameterNotNull(intentSender, "intentSender");
                            // When the fragment flag is set, the request is rebuilt without a
                            // fill-in intent, keeping the sender and fields ޝ and ޞ.
                            intentSenderRequest = new IntentSenderRequest(intentSender, null, intentSenderRequest.ޝ, intentSenderRequest.ޞ);
                        }
                    }
                }
                intent2.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
                if (Log.isLoggable("FragmentManager", 2)) {
                    intent2.toString();
                }
                return intent2;
        }
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        switch (mode) {
            case 0:
                Uri uri = null;
                // Any result code other than -1 discards the intent, so the result is null; with
                // -1 the result is the intent's data, or null when no intent came back.
                if (i != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : uri;
            default:
                return new ActivityResult(i, intent);
        }
    }

    @Override
    public final ActionTask getSynchronousResult(ComponentActivity context, Object obj) {
        switch (mode) {
            case 0:
                String input = (String) obj;
                RuntimeChecks.checkParameterNotNull(context, "context");
                RuntimeChecks.checkParameterNotNull(input, "input");
                // Both modes return null once their parameter checks pass.
                return null;
            default:
                RuntimeChecks.checkParameterNotNull(context, "context");
                return null;
        }
    }
}
