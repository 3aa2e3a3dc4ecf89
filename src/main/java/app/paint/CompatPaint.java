/*
 * A Paint subclass whose compatMode, fixed at construction, chooses how setAlpha and
 * setTextLocales behave. In mode 0, setAlpha clamps the alpha, and below API 30 it writes the
 * alpha into the color instead of calling Paint.setAlpha; mode 0 also drops text locales. Any
 * other mode passes both calls straight to Paint. The PorterDuff constructor sets the anti-alias
 * flag and the given transfer mode, and uses mode 0.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import lottie.MiscUtils;

public final class CompatPaint extends Paint {
   public final int compatMode;

   public CompatPaint() {
      super();
      this.compatMode = 0;
   }

   public CompatPaint(int flags, int mode) {
      super(flags);
      this.compatMode = mode;
   }

   public CompatPaint(PorterDuff.Mode mode) {
      super(1);
      this.compatMode = 0;
      this.setXfermode(new PorterDuffXfermode(mode));
   }

   private final void applyLocales(LocaleList locales) {
   }

   @Override
   public void setAlpha(int alpha) {
      int mode = this.compatMode;
      if(mode != 0) {
         if(mode != 1) {
            super.setAlpha(alpha);
         } else {
            super.setAlpha(alpha);
         }
      } else if(Build.VERSION.SDK_INT < 30) {
         // Before API 30 the alpha is written into the top byte of the color.
         int color = this.getColor();
         // 16777215 is 0xFFFFFF, which keeps the RGB bits and replaces the top byte. For example,
         // color 0xFF112233 with a clamped alpha of 0x80 becomes 0x80112233.
         this.setColor(color & 16777215 | MiscUtils.clampByte(alpha) << 24);
      } else {
         super.setAlpha(MiscUtils.clampByte(alpha));
      }
   }

   @Override
   public void setTextLocales(LocaleList locales) {
      int mode = this.compatMode;
      // Mode 0 ignores text locales.
      if(mode != 0) {
         if(mode != 1) {
            super.setTextLocales(locales);
         } else {
            super.setTextLocales(locales);
         }
      }
   }
}
