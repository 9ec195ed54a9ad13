package unnamed;

import android.graphics.Bitmap;

import java.util.Stack;

/**
 * The erase screen's undo and redo history of whole images. Each erase pushes the image it
 * replaced; pop returns the newest one, or null when the stack is empty.
 */
public final class BitmapStack {
    public final Stack<Bitmap> stack = new Stack<>();

    public void push(Bitmap bitmap) {
        stack.push(bitmap);
    }

    public Bitmap pop() {
        if (stack.isEmpty()) {
            return null;
        }
        return stack.pop();
    }

    public int size() {
        return stack.size();
    }
}
