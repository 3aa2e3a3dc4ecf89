package app.push.tasks;

/**
 * Receives the answer to a push server request: the status code with the response body, or the
 * failure (status 0 when no response came).
 */
public interface RequestCallback {
    void onSuccess(int statusCode, String responseBody);

    void onFailure(int statusCode, String responseBody, Throwable error);
}
