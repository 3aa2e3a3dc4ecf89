/*
 * Moves a text label along a ProgressBar so it sits over the current progress. Mode 0 does no
 * layout work itself: it posts a mode 1 copy of itself to the label's queue, so the measuring runs
 * later, after the work already in progress on that thread. Mode 1 converts progress into a
 * horizontal offset and sets it as the label's translation.
 */
package app.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.math.MathUtils;

import com.google.android.material.textview.MaterialTextView;

public final class ProgressThumbTask implements Runnable {

    /**
     * Chosen by which constructor runs: the progress-first one sets 1, the label-first one sets 0.
     */
    public final int mode;

    public final int progress;

    public final ProgressBar progressBar;

    public final MaterialTextView target;

    public ProgressThumbTask(int progress, ProgressBar progressBar, MaterialTextView target) {
        this.mode = 1;
        this.progress = progress;
        this.progressBar = progressBar;
        this.target = target;
    }

    public ProgressThumbTask(MaterialTextView target, int progress, ProgressBar progressBar) {
        this.mode = 0;
        this.target = target;
        this.progress = progress;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    int progress = this.progress;
                    ProgressBar progressBar = this.progressBar;
                    MaterialTextView target = this.target;
                    target.post(new ProgressThumbTask(progress, progressBar, target));
                    return;
                }
            default:
                {
                    float progressValue = this.progress;
                    ProgressBar progressBar = this.progressBar;
                    // Float division, so progress 50 with max 100 gives 0.5 instead of 0. With a
                    // 400 px bar and a 60 px label, 0.5 maps to 200, minus 30 gives 170, inside 0
                    // to 340; at progress 100 the raw 370 is clamped to 340, so the label's right
                    // edge stays at the bar's end.
                    float fraction = progressValue / progressBar.getMax();
                    int barWidth = progressBar.getWidth();
                    View target = this.target;
                    int targetWidth = target.getWidth();
                    float barWidthF = barWidth;
                    // Centers the label over the current progress, kept within the bar's width.
                    target.setTranslationX(MathUtils.clamp(MathUtils.clamp(fraction * barWidthF, 0.0F, barWidthF) - targetWidth / 2.0F, 0.0F, barWidth - targetWidth));
                    return;
                }
        }
    }
}
