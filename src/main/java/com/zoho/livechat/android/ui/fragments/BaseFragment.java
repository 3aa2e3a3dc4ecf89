/*
 * Keeps a fragment's resources in the chat language. applyLocale picks a locale from the
 * configured language, or from the system when none is set, and applies it. It runs before
 * creation, on every hide or show change, and one second after each resume. Subclasses must handle
 * network changes and back presses, and may override the empty hooks for insets, menu expand and
 * collapse, broadcasts and search text.
 */
package com.zoho.livechat.android.ui.fragments;

import androidx.core.view.WindowInsetsCompat;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.Locale;

public abstract class BaseFragment extends Fragment {

    /**
     * Any exception while picking or applying the locale is logged and not rethrown.
     */
    public void applyLocale() {
        try {
            String lang = LiveChatUtil.getLanguageOrNull();
            Configuration configuration = new Configuration();
            Locale locale;
            // Only "zh_TW", in any letter case, gets a country. "id" becomes the language "in",
            // and any other non-blank value is used whole as the language part. Only this branch
            // changes the JVM default locale.
            if (lang != null && !lang.trim().isEmpty()) {
                if (lang.equalsIgnoreCase("zh_TW") || lang.equalsIgnoreCase("zh_tw")) {
                    locale =  new Locale("zh", "TW");
                } else if (lang.equalsIgnoreCase("id")) {
                    locale = new Locale("in");
                } else {
                    locale = new Locale(lang);
                }
                Locale.setDefault(locale);
            } else {
                // With no configured language, the first system locale is used. When that list is
                // empty, the older single locale field is used instead.
                LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                if (locales.isEmpty()) {
                    locale = Resources.getSystem().getConfiguration().locale;
                } else {
                    locale = locales.get(0);
                }
            }
            configuration.locale = locale;
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so resources read from creation onward already use the
        // chosen locale.
        applyLocale();
        super.onCreate(savedInstanceState);
    }

    public void onWindowInsetsApplied(@NonNull WindowInsetsCompat windowInsetsCompat){

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        applyLocale();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The delayed reapply is skipped when the manager or its handler is null; the delay is
        // 1000 ms.
        if (ZohoLiveChat.getApplicationManager() != null && ZohoLiveChat.getApplicationManager().getHandler() != null) {
            ZohoLiveChat.getApplicationManager().getHandler().postDelayed(this::applyLocale, 1000);
        }
    }

    public abstract void onNetworkChange(boolean isConnected);
    public abstract boolean onBackPressed();
    public boolean onMenuItemActionCollapse(MenuItem item) { return false;}
    public boolean onMenuItemActionExpand(MenuItem item) { return false;}

    public void onBroadcastMessageReceived(@NonNull Bundle data) { }

    public void onQueryTextChange(String s) { }
}
