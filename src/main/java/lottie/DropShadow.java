/*
 * Holds the parameters of a drop shadow (blur radius, x/y offset and color) and applies them to a
 * paint. applyOpacity and applyMatrix change the stored values in place, and applyShadow then
 * writes the result to a CompatPaint, scaled by a parent alpha. The copy constructor copies the
 * four values but leaves the scratch buffer unset.
 */
package lottie;

import android.graphics.Color;
import android.graphics.Matrix;

import app.paint.CompatPaint;

public final class DropShadow {
   public float radius = 0.0F;
   public float offsetX = 0.0F;
   public float offsetY = 0.0F;
   public int color = 0;
   public float[] points;

   public DropShadow(DropShadow other) {
      this.radius = other.radius;
      this.offsetX = other.offsetX;
      this.offsetY = other.offsetY;
      this.color = other.color;
      this.points = null;
   }

   public final void applyShadow(int parentAlpha, CompatPaint compatPaint) {
      int alpha = Color.alpha(this.color);
      int clampedParentAlpha = MiscUtils.clampByte(parentAlpha);
      Matrix unusedMatrix = Utils.sharedMatrix;
      // The two alphas are multiplied as fractions and the result is truncated. Color alpha 128
      // with parent alpha 128 gives 128/255 * 128/255 * 255 ≈ 64.25, which becomes 64.
      int finalAlpha = (int)(alpha / 255.0F * clampedParentAlpha / 255.0F * 255.0F);
      if (finalAlpha > 0) {
         int finalColor = Color.argb(finalAlpha, Color.red(this.color), Color.green(this.color), Color.blue(this.color));
         // Android's setShadowLayer removes the shadow when the radius is 0, so the smallest
         // positive float keeps a sharp shadow drawn.
         compatPaint.setShadowLayer(Math.max(this.radius, Float.MIN_VALUE), this.offsetX, this.offsetY, finalColor);
      } else {
         compatPaint.clearShadowLayer();
      }
   }

   public final void applyOpacity(int opacity) {
      int alpha = Color.alpha(this.color);
      int newAlpha = MiscUtils.clampByte(opacity);
      // Here the result is rounded rather than truncated. Alpha 200 with opacity 128 gives 200 *
      // 128 / 255 ≈ 100.4, which becomes 100.
      this.color = Color.argb(Math.round((float)alpha * newAlpha / 255.0F), Color.red(this.color), Color.green(this.color), Color.blue(this.color));
   }

   public final void applyMatrix(Matrix matrix) {
      if (this.points == null) {
         // The two-float buffer is created on first use and then reused by later calls.
         this.points = new float[2];
      }

      this.points[0] = this.offsetX;
      this.points[1] = this.offsetY;
      // mapVectors leaves out the matrix translation, so the offset is only scaled, rotated or
      // skewed.
      matrix.mapVectors(this.points);
      this.offsetX = this.points[0];
      this.offsetY = this.points[1];
      this.radius = matrix.mapRadius(this.radius);
   }

   public DropShadow() {
   }
}
