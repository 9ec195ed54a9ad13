/*
 * Listener for completion, failure with or without a message, progress, size and status updates.
 */
package unnamed;

public interface ResultListener {
    void onComplete();

    void onFailure(Exception exception);

    void onFailureWithMessage(String message, Exception exception);

    void onProgress(long current, boolean transferred);

    void onSize(int width, int height);

    void onStatus(int status);
}
