// Stand-in: the analytics SDK's trigger URI (an attribution trigger to register with the platform),
// which the registration callback in app/holder reads. The SDK can't be had here.
package measurement;

public final class TriggerUri {
    public final String uri;
    public final int source;
    public final long timestamp;

    public TriggerUri(String uri, int source, long timestamp) {
        this.uri = uri;
        this.source = source;
        this.timestamp = timestamp;
    }
}
