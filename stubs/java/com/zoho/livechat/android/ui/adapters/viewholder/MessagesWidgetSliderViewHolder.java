// Stand-in: the chat SDK's slider widget row, whose slider maps a fraction through three static
// functions. The SDK can't be had here; the fraction is kept within 0..1.
package com.zoho.livechat.android.ui.adapters.viewholder;

public final class MessagesWidgetSliderViewHolder {
    private MessagesWidgetSliderViewHolder() {
    }

    private static float clamp(float fraction) {
        return Math.max(0f, Math.min(1f, fraction));
    }

    /** The slider's start fraction. */
    public static Float m(Float fraction) {
        return clamp(fraction);
    }

    /** The slider's end fraction. */
    public static Float q(Float fraction) {
        return clamp(fraction);
    }

    /** The thumb's fraction. */
    public static Float o(Float fraction) {
        return clamp(fraction);
    }
}
