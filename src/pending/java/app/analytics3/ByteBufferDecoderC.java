package app.analytics3;

public final class ByteBufferDecoderC extends com.bumptech.glide.f_2 {
   /**
    * A shared instance; callers use INSTANCE instead of constructing new ones.
    */
   public static final ByteBufferDecoderC INSTANCE = new ByteBufferDecoderC();
}
