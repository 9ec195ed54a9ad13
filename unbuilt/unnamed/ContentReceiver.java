/*
 * Inserts the text of each clip item into the receiving TextView's editable text, unless the
 * payload's source is 2, in which case it is returned unchanged. The first non-null item replaces
 * the current selection, and each later one goes on a new line at the cursor.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ContentReceiver implements ContentReceiveListener {
    @Override
    public final ContentPayload onReceiveContent(View view, ContentPayload payload) {
        ContentPayload result;
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(payload);
        }
        // A payload whose source is 2 goes back to the caller unhandled; any other source is
        // consumed here.
        if (payload.details.getSource() == 2) {
            return payload;
        }
        ContentDetails details = payload.details;
        ClipData clipData = details.getClip();
        int flags = details.getFlags();
        // The view must be a TextView whose text is Editable, or these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            CharSequence text;
            // Flag bit 1 asks for plain text; otherwise styled text keeps its spans.
            if ((flags & 1) != 0) {
                text = item.coerceToText(context);
                // Plain-text mode drops any styling spans.
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                text = item.coerceToStyledText(context);
            }
            // Items that coerce to null are skipped and do not count as the first insertion.
            if (text != null) {
                if (!inserted) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Offsets are ordered and clamped at 0 because a selection can run backwards
                    // or be absent (-1); e.g. start 5 and end 2 give replace(2, 5).
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Putting the cursor at the end first leaves it after the inserted text, which
                    // is where later items are added.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, text);
                    inserted = true;
                } else {
                    // The newline and the text are each inserted at the current selection end, so
                    // every later item lands on its own line.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }
        // Null is returned after every item has been tried, with no leftover payload.
        result = null;
        return result;
    }
}
