package shapes;

import android.graphics.PointF;
import java.util.List;

/** A shape's outline: the start point, its cubic segments and whether it closes. */
public final class ShapeData {
    public final PointF initialPoint;
    public final List curves;
    public final boolean closed;

    public ShapeData(PointF initialPoint, List curves, boolean closed) {
        this.initialPoint = initialPoint;
        this.curves = curves;
        this.closed = closed;
    }
}
