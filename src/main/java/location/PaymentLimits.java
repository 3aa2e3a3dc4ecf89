package location;

import com.google.android.gms.common.api.Status;

/** The result the location service reports to a callback: its status. */
public final class PaymentLimits {
    public final Status status;

    public PaymentLimits(Status status) {
        this.status = status;
    }
}
