/*
 * Turns a media scanner's completion callback into a ChatFragment call, picking an audio-recording
 * or a captured-media handler by action type.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * MediaScannerConnection.OnScanCompletedListener that forwards to ChatFragment.
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int actionType;

    public MediaScanCompletedListener(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onScanCompleted(String s, Uri uri) {
        // Each handler gets the uri first and the path second, the reverse of the callback's
        // order.
        switch (actionType) {
            case 0:
                // The scanner passes a null uri when the scan fails, and that null reaches the
                // handler.
                ChatFragment.sendAudioRecording(uri, s);
                break;
            default:
                ChatFragment.notifyMediaCaptured(uri, s);
                break;
        }
    }
}
