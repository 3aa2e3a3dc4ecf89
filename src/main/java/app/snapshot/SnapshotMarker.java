package app.snapshot;

/**
 * Stateless marker. It declares no equals, so compare against INSTANCE.
 */
public final class SnapshotMarker extends com.bumptech.glide.f_2 {
    public static final SnapshotMarker INSTANCE = new SnapshotMarker();

    /** f_2 declares decodeBuffer abstract; this marker reads no entries, so any buffer gives empty metadata. */
    @Override
    public androidx.media3.common.Metadata decodeBuffer(androidx.media3.extractor.metadata.MetadataInputBuffer dataSource, java.nio.ByteBuffer byteBuffer) {
        return new androidx.media3.common.Metadata();
    }
}
