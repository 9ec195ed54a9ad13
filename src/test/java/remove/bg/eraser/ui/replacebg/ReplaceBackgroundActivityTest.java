/*
 * Robolectric tests open ReplaceBackgroundActivity with the extras the cut-out screen sends (path,
 * originalW 400, originalH 300), after writing a 100x50 blue cut to the temp file, and wait until
 * the sticker view holds a sticker. The board ratio comes from the original-size extras until a
 * ratio item replaces it. Sticker gestures are driven through the handle areas StickerItem exposes
 * (detectRotateRect, detectFlipRect, detectDeleteRect), and the results are read back from
 * dstRect, matrix and rotateAngle.
 */
package remove.bg.eraser.ui.replacebg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBgOperateBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import remove.bg.eraser.ui.PickFlow;
import remove.bg.eraser.widget.sticker.StickerView;
import unnamed.StickerItem;

/** The background editor, opened with the extras and the img_temp.png the cut-out screen hands on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplaceBackgroundActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ReplaceBackgroundActivity open() throws Exception {
        PickFlow.writeTemp(PickFlow.picture(100, 50, Color.BLUE));
        Bundle bundle = new Bundle();
        bundle.putString("path", "content://media/external/images/media/1");
        bundle.putInt("originalW", 400);
        bundle.putInt("originalH", 300);
        ReplaceBackgroundActivity activity = Robolectric.buildActivity(ReplaceBackgroundActivity.class,
                new Intent(app, ReplaceBackgroundActivity.class).putExtras(bundle)).setup().get();
        // The sticker is added after setup returns, so each test waits for it before reading
        // currentSticker.
        PickFlow.idleUntil(() -> !activity.binding.stickerView.stickers.isEmpty());
        return activity;
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same, so an ACTION_DOWN starts a hold and a later
        // ACTION_UP ends it.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void cutOutShowsAsStickerAndColourRatioAndHoldChangeTheBoard() throws Exception {
        ReplaceBackgroundActivity activity = open();
        ActivityReplaceBgOperateBinding b = activity.binding;
        StickerItem sticker = b.stickerView.currentSticker;
        assertEquals(100, sticker.bitmap.getWidth());
        // The 100x50 cut keeps its 2:1 aspect and is centred horizontally in the sticker view.
        assertEquals(2f, sticker.dstRect.width() / sticker.dstRect.height(), 0.05f);
        assertEquals(b.stickerView.getWidth() / 2f, sticker.dstRect.centerX(), 1f);
        // "400:300" comes from originalW and originalH, not from the 100x50 cut.
        assertEquals("400:300", ((ConstraintLayout.LayoutParams) b.drawBoard.getLayoutParams()).dimensionRatio);

        // Item 2 sets a colour and a background drawable; item 0 sets selectedColor to -1 and
        // clears the background.
        b.rvColour.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(R.color.color_514EFF, activity.selectedColor);
        assertTrue(b.ivBg.getDrawable() != null);
        b.rvColour.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(-1, activity.selectedColor);
        assertEquals(null, b.ivBg.getDrawable());

        // The photo tab swaps the colour list for the ratio list.
        b.tvPhoto.performClick();
        PickFlow.idle();
        assertEquals(View.VISIBLE, b.rvRatio.getVisibility());
        assertEquals(View.GONE, b.rvColour.getVisibility());
        // Ratio item 2 sets "4:5", and after layout the board's width over height is 0.8 within
        // 0.02.
        b.rvRatio.findViewHolderForAdapterPosition(2).itemView.performClick();
        PickFlow.idle();
        assertEquals("4:5", ((ConstraintLayout.LayoutParams) b.drawBoard.getLayoutParams()).dimensionRatio);
        assertEquals(4f / 5f, b.drawBoard.getWidth() / (float) b.drawBoard.getHeight(), 0.02f);

        // The before image is shown only while the button is held down.
        touch(b.ivBeforeAfter, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.VISIBLE, b.ivBefore.getVisibility());
        touch(b.ivBeforeAfter, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(View.GONE, b.ivBefore.getVisibility());
    }

    @Test
    public void stickerMovesScalesRotatesFlipsAndIsDeleted() throws Exception {
        ReplaceBackgroundActivity activity = open();
        StickerView view = activity.binding.stickerView;
        StickerItem sticker = view.currentSticker;
        RectF start = new RectF(sticker.dstRect);

        // Dragging from the sticker's centre by (20,10) moves dstRect by the same amount.
        PickFlow.stroke(view, start.centerX(), start.centerY(), start.centerX() + 20, start.centerY() + 10);
        assertEquals(start.left + 20, sticker.dstRect.left, 0.01f);
        assertEquals(start.top + 10, sticker.dstRect.top, 0.01f);

        float bx = sticker.detectRotateRect.centerX();
        float by = sticker.detectRotateRect.centerY();
        float width = sticker.dstRect.width();
        // Dragging the rotate handle both turns the sticker and enlarges its box.
        PickFlow.stroke(view, bx, by, bx, by + 40);
        assertNotEquals(0f, sticker.rotateAngle, 0.5f);
        assertTrue(sticker.dstRect.width() > width);

        float[] before = new float[9];
        sticker.matrix.getValues(before);
        // A tap on the flip handle mirrors the sticker, which negates the matrix's x scale value.
        PickFlow.stroke(view, sticker.detectFlipRect.centerX(), sticker.detectFlipRect.centerY());
        PickFlow.idle();
        float[] after = new float[9];
        sticker.matrix.getValues(after);
        assertEquals(-before[0], after[0], 0.001f);

        // A tap on the delete handle removes the sticker and clears currentSticker.
        PickFlow.stroke(view, sticker.detectDeleteRect.centerX(), sticker.detectDeleteRect.centerY());
        PickFlow.idle();
        assertTrue(view.stickers.isEmpty());
        assertNull(view.currentSticker);
    }

    @Test
    public void aStickerTooSmallToShrinkStillRotates() throws Exception {
        ReplaceBackgroundActivity activity = open();
        StickerView view = activity.binding.stickerView;
        StickerItem sticker = view.currentSticker;
        float cx = sticker.dstRect.centerX();
        float cy = sticker.dstRect.centerY();
        float bx = sticker.detectRotateRect.centerX();
        float by = sticker.detectRotateRect.centerY();
        float width = sticker.dstRect.width();
        // the button turned a quarter round the centre and drawn in to a tenth: below the 15% floor
        PickFlow.stroke(view, bx, by, cx - (by - cy) / 10, cy + (bx - cx) / 10);
        assertEquals(90f, sticker.rotateAngle, 0.5f);
        assertEquals(width, sticker.dstRect.width(), 0.01f);
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        ReplaceBackgroundActivity activity = open();
        // Back asks first, and the screen finishes only after the positive button is pressed.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PickFlow.idle();
        assertTrue(activity.isFinishing());
    }
}
