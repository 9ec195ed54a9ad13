/*
 * Turns RequestData into ResponseData, possibly failing with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseFactory {
    ResponseData create(RequestData requestData) throws IOException;
}
