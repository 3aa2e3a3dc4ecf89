/*
 * Lists capture directions; toString returns each one's lowercase text form, such as
 * request-response.
 */
package app.config2;

public enum CaptureDirection {
    REQUEST("request"), RESPONSE("response"),
    REQUEST_RESPONSE("request-response");

    public final String value;

    CaptureDirection(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
