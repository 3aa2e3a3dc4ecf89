/*
 * Grows a latitude/longitude box one point at a time. Latitude is a plain min/max, while longitude
 * is kept as a range that may cross the antimeridian, where min greater than max means the range
 * wraps past 180.
 */
package maps.model.options;

import common.Preconditions;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngBoundsBuilder {
    /**
     * The infinities let the first point set both latitude bounds through min and max.
     */
    public double minLatitude = Double.POSITIVE_INFINITY;
    public double maxLatitude = Double.NEGATIVE_INFINITY;
    /**
     * NaN marks that no point has been included yet.
     */
    public double minLongitude = Double.NaN;
    public double maxLongitude = Double.NaN;

    public final void include(LatLng latLng) {
        Preconditions.checkNotNull(latLng, "point must not be null");
        this.minLatitude = Math.min(this.minLatitude, latLng.latitude);
        this.maxLatitude = Math.max(this.maxLatitude, latLng.latitude);
        double d = latLng.longitude;
        if (Double.isNaN(this.minLongitude)) {
            this.minLongitude = d;
            this.maxLongitude = d;
        } else if (this.minLongitude <= this.maxLongitude) {
            // When the range does not wrap, it grows toward the closer side. Example: min 170, max
            // 175, d -178: (170+178+360)%360 = 348 and (-178-175+360)%360 = 7, so max becomes -178
            // and the range now wraps.
            if (!(this.minLongitude <= d) || !(d <= this.maxLongitude)) {
                // extend toward whichever side is closer around the antimeridian
                if (((this.minLongitude - d) + 360.0d) % 360.0d < ((d - this.maxLongitude) + 360.0d) % 360.0d) {
                    this.minLongitude = d;
                } else {
                    this.maxLongitude = d;
                }
            }
        } else if (!(this.minLongitude <= d) && !(d <= this.maxLongitude)) {
            if (((this.minLongitude - d) + 360.0d) % 360.0d < ((d - this.maxLongitude) + 360.0d) % 360.0d) {
                this.minLongitude = d;
            } else {
                this.maxLongitude = d;
            }
        }
    }
}
