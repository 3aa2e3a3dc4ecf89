package app.analytics3;

public final class ByteBufferDecoderA extends com.bumptech.glide.f_2 {
   /**
    * A shared instance; callers use INSTANCE instead of constructing new ones.
    */
   public static final ByteBufferDecoderA INSTANCE = new ByteBufferDecoderA();

   /** f_2 declares decodeBuffer abstract; this decoder reads no entries, so any buffer gives empty metadata. */
   @Override
   public androidx.media3.common.Metadata decodeBuffer(androidx.media3.extractor.metadata.MetadataInputBuffer dataSource, java.nio.ByteBuffer byteBuffer) {
      return new androidx.media3.common.Metadata();
   }
}
