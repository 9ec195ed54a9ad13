/*
 * Callback with one method for a result and one for an error.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ResultData t);

    void onError(ErrorData e);
}
