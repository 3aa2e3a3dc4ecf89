/*
 * Sets up an ImageDecoder once the image header has been read. The decode format, downsample
 * strategy, hardware flag and preferred color space are read from Glide Options in the
 * constructor. onHeaderDecoded then picks a hardware or software allocator, sets a low-memory
 * policy when RGB_565 is preferred, and rejects partial images. It scales the original size with
 * the strategy to get the target size and may set a target color space. Each instance keeps the
 * requested width and height it was built with.
 */
package imaging;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

/**
 * A listener for {@link ImageDecoder} that applies the requested size, allocator, memory policy
 * and an optional color space.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {

  /**
   * This is Glide's shared HardwareConfigState. It decides whether the hardware allocator is used
   * for the requested size.
   */
  public final HardwareConfigState pool;
  public final int requestedWidth;
  public final int requestedHeight;
  public final DecodeFormat decodeFormat;
  public final DownsampleStrategy scaleRule;
  public final boolean allowRgb;
  public final PreferredColorSpace colorSpace;

  public HeaderDecodedListener(int requestedWidth, int requestedHeight,
      Options options) {
    this.pool = HardwareConfigState.getInstance();
    this.requestedWidth = requestedWidth;
    this.requestedHeight = requestedHeight;
    Option formatOption = Downsampler.DECODE_FORMAT;
    this.decodeFormat = (DecodeFormat) options.get(formatOption);
    Option scaleRuleOption = DownsampleStrategy.OPTION;
    this.scaleRule = (DownsampleStrategy) options.get(scaleRuleOption);
    Option allowRgb565Option = Downsampler.ALLOW_HARDWARE_CONFIG;
    // The option is read twice. A missing value counts as false.
    this.allowRgb = options.get(allowRgb565Option) != null && (Boolean) options.get(allowRgb565Option);
    Option colorSpaceOption = Downsampler.PREFERRED_COLOR_SPACE;
    this.colorSpace = (PreferredColorSpace) options.get(colorSpaceOption);
  }

  @Override
  public void onHeaderDecoded(
      @NonNull ImageDecoder decoder,
      @NonNull ImageDecoder.ImageInfo info,
      @NonNull ImageDecoder.Source source) {
    // The hardware allocator is used only when HardwareConfigState allows it for the requested
    // size and flag. Otherwise decoding uses the software allocator.
    if (this.pool.isHardwareConfigAllowed(requestedWidth, requestedHeight, allowRgb,
        false)) {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    } else {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    // Only PREFER_RGB_565 changes the memory policy. Other formats keep the decoder's default
    // policy.
    if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
      decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    // The listener returns false, so a truncated source makes the decode fail instead of producing
    // a partial image.
    decoder.setOnPartialImageListener(new NoOpPartialImageListener());

    Size originalSize = info.getSize();
    // Integer.MIN_VALUE requests the original dimension
    int targetWidth =
        requestedWidth == Integer.MIN_VALUE ? originalSize.getWidth() : requestedWidth;
    int targetHeight =
        requestedHeight == Integer.MIN_VALUE ? originalSize.getHeight() : requestedHeight;

    // Example: a 2000×1000 original, a 500×500 target and a strategy that fits the image inside
    // the target give min(500/2000, 500/1000) = 0.25.
    float requestedScale =
        scaleRule.getScaleFactor(originalSize.getWidth(), originalSize.getHeight(),
            targetWidth, targetHeight);

    // Continuing the example, 2000 × 0.25 and 1000 × 0.25 round to a 500×250 target. Math.round
    // rounds .5 upward, so 166.5 becomes 167.
    int introspectedTargetWidth = Math.round(originalSize.getWidth() * requestedScale);
    int introspectedTargetHeight = Math.round(originalSize.getHeight() * requestedScale);

    if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
      int originalWidth = originalSize.getWidth();
      int originalHeight = originalSize.getHeight();
    }
    decoder.setTargetSize(introspectedTargetWidth, introspectedTargetHeight);

    // When no color space is given, the decoder's own target color space is kept.
    if (colorSpace != null) {
      setColorSpace(decoder, info, colorSpace);
    }
  }

  private static void setColorSpace(@NonNull ImageDecoder decoder,
      @NonNull ImageDecoder.ImageInfo info, @NonNull PreferredColorSpace preferredColorSpace) {
    // Display P3 is chosen only when it was requested and the source color space is wide gamut.
    // For example, an sRGB source with a Display P3 preference still decodes to sRGB.
    boolean isP3Eligible =
        preferredColorSpace == PreferredColorSpace.DISPLAY_P3
            && info.getColorSpace() != null
            && info.getColorSpace().isWideGamut();
    decoder.setTargetColorSpace(
        ColorSpace.get(isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
  }
}
