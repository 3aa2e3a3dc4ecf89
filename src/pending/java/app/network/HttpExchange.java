package app.network;

import http.Request;

/**
 * Pairs a request with its response. Both are fixed at construction.
 */
public final class HttpExchange {
    public final Request request;
    public final HttpResponse response;

    public HttpExchange(Request request, HttpResponse httpResponse) {
        this.request = request;
        this.response = httpResponse;
    }
}
