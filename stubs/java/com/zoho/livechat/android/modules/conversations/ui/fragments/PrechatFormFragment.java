// Stand-in: the chat SDK's pre-chat form screen, which the app's function hubs reach through its
// static helpers. The SDK can't be had here; the form holds no fields and keeps its host.
package com.zoho.livechat.android.modules.conversations.ui.fragments;

import androidx.fragment.app.Fragment;

public class PrechatFormFragment extends Fragment {
    private static volatile Fragment host;

    /** Told the fragment that hosts the form; gives Unit back, as the hub's function does. */
    public static kotlin.Unit w(Fragment fragment) {
        host = fragment;
        return kotlin.Unit.INSTANCE;
    }

    public static Fragment host() {
        return host;
    }
}
