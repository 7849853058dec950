/*
 * Converts an OkHttp Response into a typed value and may throw any Throwable.
 */
package unnamed;

import okhttp3.Response;

public interface ResponseConverter<T> {
    T convertResponse(Response response) throws Throwable;
}
