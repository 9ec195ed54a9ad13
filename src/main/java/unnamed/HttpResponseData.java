/*
 * Holds the parts of one HTTP response: URL, status code, headers, body bytes, content type and
 * whether it came from a cache. The constructor stores the headers map and body array as given,
 * without copying them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HttpResponseData
{
    public final String contentType;
    public final byte[] body;
    public final String url;
    public final Map headers;
    public final boolean fromCache;
    public final int statusCode;
    
    public HttpResponseData(final String url, final int statusCode, final HashMap headers, final byte[] body, final String contentType, final boolean fromCache) {
        super();
        this.url = url;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.fromCache = fromCache;
    }
}
