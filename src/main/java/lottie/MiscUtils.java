/*
 * Static helpers for arithmetic on points and floats, for turning shape data into an android Path,
 * and for recording key path matches. addShapeToPath keeps the previous vertex in the shared
 * tempPoint, so concurrent calls would overwrite each other's position.
 */
package lottie;

import shapes.ShapeData;

import content.ContentModel;

import android.graphics.Path;
import android.graphics.PointF;

import animation.CubicSegment;
import animation.KeyPath;

import util.HashCombiner;

import java.util.ArrayList;

public abstract class MiscUtils {
   public static final PointF tempPoint = new PointF();

   public static PointF add(PointF p1, PointF p2) {
      return new PointF(p1.x + p2.x, p1.y + p2.y);
   }

   public static float clamp(float a, float min, float max) {
      return Math.max(min, Math.min(max, a));
   }

   public static int clampByte(int a) {
      var min = 0;
      var max = 255;
      // Values outside 0..255 are pinned, so 300 becomes 255 and -5 becomes 0.
      return Math.max(min, Math.min(max, a));
   }

   public static int floorMod(float x, float y) {
      // Both arguments are truncated to int first, and a y below 1 in magnitude truncates to 0 and
      // throws ArithmeticException.
      int mod = (int)x % (int)y;
      // A nonzero remainder whose sign differs from y is shifted into y's range. For -7 and 3,
      // Java's % gives -1, and adding 3 yields 2.
      if (mod != 0 && (mod ^ (int)y) < 0) {
         mod += (int)y;
      }

      return mod;
   }

   public static void addShapeToPath(ShapeData shapeData, Path path) {
      // Any earlier contents of the path are discarded before the shape is drawn.
      path.reset();
      PointF initPoint = shapeData.initialPoint;
      path.moveTo(initPoint.x, initPoint.y);
      MiscUtils.tempPoint.set(initPoint.x, initPoint.y);

      for(int i = 0; i < shapeData.curves.size(); ++i) {
         CubicSegment curveData = (CubicSegment)shapeData.curves.get(i);
         PointF cp1 = curveData.controlPoint1;
         PointF cp2 = curveData.controlPoint2;
         PointF vertex = curveData.vertex;
         // A curve whose first control point sits on the previous vertex and whose second sits on
         // its own vertex is straight, so it is drawn as a line.
         if (cp1.equals(MiscUtils.tempPoint) && cp2.equals(vertex)) {
            path.lineTo(vertex.x, vertex.y);
         } else {
            path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
         }

         // Each vertex becomes the start point against which the next segment's first control
         // point is compared.
         MiscUtils.tempPoint.set(vertex.x, vertex.y);
      }

      if (shapeData.closed) {
         path.close();
      }

   }

   public static float lerp(float startValue, float targetValue, float amount) {
      return HashCombiner.combine(targetValue, startValue, amount, startValue);
   }

   public static void addKeyPathMatch(KeyPath keyPath, int depth, ArrayList list, KeyPath currentPartialKeyPath, ContentModel content) {
      // The key path is built only when the content's name matches at this depth. It holds the
      // partial path plus that name and has the content set as its resolved element.
      if (keyPath.matches(depth, content.getName())) {
         String name = content.getName();
         KeyPath fullPath = new KeyPath(currentPartialKeyPath);
         fullPath.keys.add(name);
         
         fullPath = new KeyPath(fullPath);
         fullPath.resolvedElement = content;

         list.add(fullPath);
      }
   }
}
