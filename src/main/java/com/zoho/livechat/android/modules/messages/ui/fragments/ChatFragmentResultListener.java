/*
 * Implements three callback interfaces for ChatFragment at once: activity results, window insets
 * and fragment results. Only activity results depend on the action type, which chooses both the
 * handler and the type the result is cast to. Inset and fragment-result calls always go to one
 * handler each, whatever the type.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;

/**
 * Activity result, window insets and fragment result callback used in {@link ChatFragment}.
 * Activity results are dispatched by action type.
 */
public final class ChatFragmentResultListener implements ActivityResultCallback, OnApplyWindowInsetsListener, FragmentResultListener {

    public final int actionType;
    public final ChatFragment fragment;

    public ChatFragmentResultListener(ChatFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw callback hands over an Object, so each branch must match the contract that was
        // registered with it; a mismatched type throws ClassCastException at the cast.
        switch (actionType) {
            // Types 1 and 2 expect the Boolean a permission request returns.
            case 1:
                ChatFragment.onCameraPermissionResult(fragment, (Boolean)result);
                break;
            case 2:
                ChatFragment.onMicrophonePermissionResult(fragment, (Boolean)result);
                break;
            case 3:
                ChatFragment.onBotFileSelectionResult(fragment, (ActivityResult)result);
                break;
            case 4:
                ChatFragment.onFileChooserResult(fragment, (ActivityResult)result);
                break;
            case 5:
                ChatFragment.onFlowEvent(fragment, (ActivityResult)result);
                break;
            // There is no case 0, so type 0 lands here along with every other unlisted value, and
            // the result must then be a Uri.
            default:
                ChatFragment.onPickMediaResult(fragment, (Uri)result);
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Whatever insets the handler returns go back to the inset dispatch in place of the
        // incoming ones.
        return ChatFragment.requestScrollToBottomOnKeyboardUp2(fragment, view, insets);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // Passes the request key and bundle through unchanged to the fragment's result handler.
        ChatFragment.onFragmentResult(fragment, requestKey, result);
    }
}
