/*
 * Contract for reporting either an integer result code or a cancellation.
 */
package unnamed;

public interface ActionCallback {
    void onResult(int resultCode);

    void onCancel();
}
