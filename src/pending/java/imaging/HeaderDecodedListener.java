package imaging;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;

import i9.j;
import i9.k_2;
import i9.l_2;

import r9.o_2;
import r9.q_2;
import r9.y_2;

/**
 * A listener for {@link ImageDecoder} that applies the requested size, allocator, memory policy
 * and an optional color space.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {

  public final y_2 pool;
  public final int requestedWidth;
  public final int requestedHeight;
  public final i9.b_2 decodeFormat;
  public final o_2 scaleRule;
  public final boolean allowRgb;
  public final l_2 colorSpace;

  public HeaderDecodedListener(int requestedWidth, int requestedHeight,
      k_2 options) {
    this.pool = y_2.a();
    this.requestedWidth = requestedWidth;
    this.requestedHeight = requestedHeight;
    j formatOption = q_2.f;
    this.decodeFormat = (i9.b_2) options.c(formatOption);
    j scaleRuleOption = o_2.g;
    this.scaleRule = (o_2) options.c(scaleRuleOption);
    j allowRgb565Option = q_2.i;
    // An absent option reads as false. The null check also avoids a NullPointerException when
    // unboxing.
    this.allowRgb = options.c(allowRgb565Option) != null && (Boolean) options.c(allowRgb565Option);
    j colorSpaceOption = q_2.g;
    this.colorSpace = (l_2) options.c(colorSpaceOption);
  }

  @Override
  public void onHeaderDecoded(
      @NonNull ImageDecoder decoder,
      @NonNull ImageDecoder.ImageInfo info,
      @NonNull ImageDecoder.Source source) {
    if (this.pool.c(requestedWidth, requestedHeight, allowRgb,
        false)) {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    } else {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    // The low-RAM memory policy applies only when PREFER_RGB_565 is requested.
    if (decodeFormat == i9.b_2.PREFER_RGB_565) {
      decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    // Incomplete input therefore ends decoding with an error.
    decoder.setOnPartialImageListener(new NoOpPartialImageListener());

    Size originalSize = info.getSize();
    // Integer.MIN_VALUE requests the original dimension
    int targetWidth =
        requestedWidth == Integer.MIN_VALUE ? originalSize.getWidth() : requestedWidth;
    int targetHeight =
        requestedHeight == Integer.MIN_VALUE ? originalSize.getHeight() : requestedHeight;

    // Example: a 4000x3000 image at scale 0.5 targets 2000x1500. Math.round turns 1001 * 0.5 =
    // 500.5 into 501.
    float requestedScale =
        scaleRule.b(originalSize.getWidth(), originalSize.getHeight(),
            targetWidth, targetHeight);

    int introspectedTargetWidth = Math.round(originalSize.getWidth() * requestedScale);
    int introspectedTargetHeight = Math.round(originalSize.getHeight() * requestedScale);

    if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
      int originalWidth = originalSize.getWidth();
      int originalHeight = originalSize.getHeight();
    }
    decoder.setTargetSize(introspectedTargetWidth, introspectedTargetHeight);

    // Without a colorSpace option, the decoder keeps its own default color space.
    if (colorSpace != null) {
      setColorSpace(decoder, info, colorSpace);
    }
  }

  private static void setColorSpace(@NonNull ImageDecoder decoder,
      @NonNull ImageDecoder.ImageInfo info, @NonNull l_2 preferredColorSpace) {
    // Display P3 is chosen only if requested and the source reports a wide-gamut space. A null or
    // narrow source space falls back to sRGB.
    boolean isP3Eligible =
        preferredColorSpace == l_2.DISPLAY_P3
            && info.getColorSpace() != null
            && info.getColorSpace().isWideGamut();
    decoder.setTargetColorSpace(
        ColorSpace.get(isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
  }
}
