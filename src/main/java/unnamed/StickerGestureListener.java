/*
 * Turns taps on a StickerView into selecting, deleting, flipping or deselecting its stickers.
 * onDown decides whether a touch lands on something the listener can act on. onSingleTapConfirmed
 * first picks a mode from where the tap falls, writes it into the view's shared mode field, then
 * applies it to the view's currentSticker, lastAddedId and stickers map before resetting mode to
 * MODE_NONE. With a sticker selected, its delete and flip rects are tested before any other
 * sticker's dstRect.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import remove.bg.eraser.widget.sticker.StickerView;

public final class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Candidate picked during a tap for select mode; cleared at the start of each tap and again
     * once it becomes the current sticker.
     */
    public StickerItem tappedSticker;

    public final StickerView stickerView;

    public StickerGestureListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    /**
     * Returns false only when nothing is selected and no sticker is under the touch, or when the
     * touch is inside the selected sticker's dstRect without hitting its delete or flip rect or
     * another sticker; every other touch returns true.
     */
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        StickerItem current = this.stickerView.currentSticker;
        if (current == null) {
            ArrayList<Map.Entry<Integer, StickerItem>> entries = new ArrayList<>(this.stickerView.stickers.entrySet());
            for (int i = entries.size() - 1; -1 < i; i--) {
                Map.Entry<Integer, StickerItem> entry = entries.get(i);
                if (entry.getValue().dstRect.contains(x, y)) {
                    return true;
                }
            }
        } else {
            boolean hit = false;
            if (current.detectDeleteRect.contains(x, y) || this.stickerView.currentSticker.detectFlipRect.contains(x, y)) {
                hit = true;
            } else {
                Iterator<Integer> it = this.stickerView.stickers.keySet().iterator();
                while (it.hasNext()) {
                    StickerItem other = this.stickerView.stickers.get(it.next());
                    if (this.stickerView.currentSticker != other && other.dstRect.contains(x, y)) {
                        hit = true;
                        break;
                    }
                }
            }
            // A touch outside every sticker still returns true, which lets a tap on empty space
            // reach deselect mode.
            if (!hit && !this.stickerView.currentSticker.dstRect.contains(x, y)) {
                return true;
            }
            return hit;
        }
        return false;
    }

    /**
     * Example: with sticker A selected, a tap inside sticker B but outside A's delete and flip
     * rects makes B the tapped sticker with mode 5, so A's help tools are hidden and B becomes
     * current with its tools shown.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        this.tappedSticker = null;
        StickerItem current = this.stickerView.currentSticker;
        // Modes: 5 select, 2 delete, 4 flip, 6 deselect, 0 idle.
        if (current == null) {
            ArrayList<Map.Entry<Integer, StickerItem>> entries = new ArrayList<>(this.stickerView.stickers.entrySet());
            // Scans entries from last to first, so where stickers overlap the one later in the
            // map's iteration order is picked.
            for (int i = entries.size() - 1; -1 < i; i--) {
                Map.Entry<Integer, StickerItem> entry = entries.get(i);
                StickerItem sticker = entry.getValue();
                if (sticker.dstRect.contains(x, y)) {
                    this.tappedSticker = sticker;
                    // lastAddedId keeps the selected sticker's key; delete mode removes by this
                    // key.
                    this.stickerView.lastAddedId = entry.getKey();
                    this.stickerView.mode = 5;
                    break;
                }
            }
        } else {
            if (current.detectDeleteRect.contains(x, y)) {
                this.stickerView.mode = 2;
            } else if (this.stickerView.currentSticker.detectFlipRect.contains(x, y)) {
                this.stickerView.mode = 4;
            } else {
                boolean found = false;
                // Unlike the reverse scan above, this walks the map forward, so the first
                // overlapping match in iteration order wins.
                Iterator<Integer> it = this.stickerView.stickers.keySet().iterator();
                while (it.hasNext()) {
                    Integer key = it.next();
                    StickerItem other = this.stickerView.stickers.get(key);
                    if (this.stickerView.currentSticker != other && other.dstRect.contains(x, y)) {
                        this.tappedSticker = other;
                        this.stickerView.mode = 5;
                        this.stickerView.lastAddedId = key.intValue();
                        found = true;
                        break;
                    }
                }
                // A tap inside the selected sticker that hits no control and no other sticker sets
                // no mode, so nothing changes.
                if (!found && !this.stickerView.currentSticker.dstRect.contains(x, y)) {
                    this.stickerView.mode = 6;
                }
            }
        }
        int mode = this.stickerView.mode;
        if (mode == 5) {
            StickerItem previous = this.stickerView.currentSticker;
            if (previous != null) {
                previous.showHelpTool = false;
            }
            StickerItem tapped = this.tappedSticker;
            this.stickerView.currentSticker = tapped;
            tapped.showHelpTool = true;
            this.tappedSticker = null;
            this.stickerView.invalidate();
        } else if (mode == 2) {
            // Deletion relies on lastAddedId holding currentSticker's key; both are cleared
            // together afterwards.
            this.stickerView.stickers.remove(Integer.valueOf(this.stickerView.lastAddedId));
            this.stickerView.lastAddedId = -1;
            this.stickerView.currentSticker = null;
            this.stickerView.invalidate();
        } else if (mode == 4) {
            StickerItem flipped = this.stickerView.currentSticker;
            // Mirrors the sticker horizontally about its dstRect centre by post-multiplying its
            // matrix.
            flipped.matrix.postScale(-1.0f, 1.0f, flipped.dstRect.centerX(), flipped.dstRect.centerY());
            this.stickerView.invalidate();
        } else if (mode == 6) {
            this.stickerView.currentSticker.showHelpTool = false;
            this.stickerView.currentSticker = null;
            this.stickerView.lastAddedId = -1;
            this.stickerView.invalidate();
        }
        // Mode is stored on the view, so it is cleared here for the next tap.
        this.stickerView.mode = StickerView.MODE_NONE;
        return true;
    }
}
