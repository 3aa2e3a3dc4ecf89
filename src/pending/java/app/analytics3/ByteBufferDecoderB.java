package app.analytics3;

public final class ByteBufferDecoderB extends com.bumptech.glide.f_2 {
   /**
    * A shared instance; callers use INSTANCE instead of constructing new ones.
    */
   public static final ByteBufferDecoderB INSTANCE = new ByteBufferDecoderB();
}
