package unnamed;

import android.graphics.RectF;

/**
 * Rect helpers for StickerView.
 */
public final class RectUtils {
    private RectUtils() {
    }

    /**
     * Scales rect by scale about its own centre.
     */
    public static void scaleRect(RectF rect, float scale) {
        float w = rect.width() * scale;
        float h = rect.height() * scale;
        float cx = rect.centerX();
        float cy = rect.centerY();
        rect.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
    }

    /**
     * Moves rect so its centre turns by degrees about (centerX, centerY); its size stays.
     */
    public static void rotateRect(RectF rect, float centerX, float centerY, float degrees) {
        float x = rect.centerX();
        float y = rect.centerY();
        double radians = Math.toRadians(degrees);
        float sin = (float) Math.sin(radians);
        float cos = (float) Math.cos(radians);
        float newX = centerX + (x - centerX) * cos - (y - centerY) * sin;
        float newY = centerY + (y - centerY) * cos + (x - centerX) * sin;
        rect.offset(newX - x, newY - y);
    }
}
