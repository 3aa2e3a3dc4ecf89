/*
 * Pairs one OkHttp Request with a Response in final fields, holding the references passed to the
 * constructor.
 */
package app.network;

import okhttp3.Request;
import okhttp3.Response;

public final class HttpExchange {
    public final Request request;
    public final Response response;

    public HttpExchange(Request request, Response httpResponse) {
        this.request = request;
        this.response = httpResponse;
    }
}
