/*
 * Extension functions on SalesIQActivity that set up the floating action button container and
 * handle taps on it. handleFABs reads the current fragment and view-model flags and queries open
 * chat ids on the IO dispatcher. It packs the results into one FABsVisibility value, applies it,
 * then wires the scrim and the chat and call listeners. Being suspend, it must run inside a
 * coroutine, and each run registers the listeners again.
 */
package com.zoho.livechat.android.modules.common.ui.activities

import android.content.Intent
import android.view.View
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.modules.common.ui.LauncherUtil
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.modules.conversations.ui.fragments.ConversationsBaseFragment
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.modules.knowledgebase.ui.fragments.ArticlesFragment
import com.zoho.livechat.android.modules.knowledgebase.ui.fragments.KnowledgeBaseBaseFragment
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Taps are ignored while the activity is loading; otherwise the scrim hides and the container
 * collapses.
 */
private fun SalesIQActivity.onScrimClick(view: View) {
    if (!isInLoadingState) {
        binding.siqConversationsScrimView.hide()
        binding.siqFabContainer.collapse(true)
    }
}


private fun SalesIQActivity.onChatFabClick() {
    // The local copy lets the smart cast to ConversationsBaseFragment hold for the calls below.
    val currentFragment = currentFragment
    if (currentFragment is ConversationsBaseFragment) {
        // Once a form context has started, the fragment handles the tap itself; otherwise a new
        // conversation is started from that fragment.
        if (LiveChatUtil.isFormContextStarted()) {
            currentFragment.onChatFabClick()
        } else {
            initiateNewConversation(currentFragment)
        }
    } else {
        binding.siqConversationsScrimView.hide()
        val recentChat = LiveChatUtil.getRecentChat()
        // ChatActivity opens if the recent chat may open offline or the device is online;
        // otherwise only a no-internet toast is shown.
        if (LiveChatUtil.canAllowOpenChatActivityInOfflineState(recentChat) || DeviceConfig.isConnectedToInternet()) {
            val intent = Intent(this@onChatFabClick, ChatActivity::class.java)
            // Reopen the recent chat unless it is missing or in status 3/4; otherwise start with a temporary id
            if (recentChat != null && recentChat.chid != null && recentChat.status != 4 && recentChat.status != 3)
                intent.putExtra("chid", recentChat.chid)
            else
                intent.putExtra("chid", "temp_chid")
            startActivity(intent)
        } else {
            MobilistenUtil.showToast(R.string.livechat_common_nointernet)
        }
    }
}

private fun SalesIQActivity.onCallFabClick() {
    initiateNewCall()
}

internal suspend fun SalesIQActivity.handleFABs() {
    val currentFragment: BaseFragment? = currentFragment
    val multipleChatsRestricted = viewModel.isMultipleChatRestricted()
    // The chat FAB is enabled only if canShowChatButton allows it. On the conversations screen it
    // is enabled when there are no chats or multiple chats are allowed. For example, existing
    // chats with multiple chats restricted gives false.
    val showHomeChatFab = if (canShowChatButton()) {
        if (currentFragment is ConversationsBaseFragment) {
            viewModel.isChatsEmpty() || !multipleChatsRestricted
        } else if (currentFragment is KnowledgeBaseBaseFragment && currentFragment.lastFragment is ArticlesFragment && isMenuCollapsed) {
            // Applies on the articles screen with the menu collapsed. With both modules enabled,
            // the FAB is enabled only when the articles are reported empty, and a null result
            // counts as not empty. Otherwise an open chat of type Chat also enables it. That IO
            // query runs only if the earlier terms are false.
            if (isConversationsAndKnowledgeBaseEnabled()) {
                currentFragment.isArticlesAndCategoriesEmpty() == true
            } else {
                viewModel.isChatsEmpty() || !multipleChatsRestricted || withContext(Dispatchers.IO) {
                    LiveChatUtil.getAllOpenChatIds(
                        SalesIQChat.Type.Chat
                    ).isNotEmpty()
                }
            }
        } else {
            false
        }
    } else {
        false
    }
    val showHomePageCallButton = BrandHelper.isHomePageCallEnabled()
    val conversationsEnabled = viewModel.isConversationsHistoryEnabled()
    val articlesEnabled = viewModel.isKnowledgeBaseEnabled()
    // The main screens are the conversations list and a knowledge base fragment showing
    // ArticlesFragment.
    val isMainFragment =
        currentFragment is ConversationsBaseFragment || (currentFragment is KnowledgeBaseBaseFragment && currentFragment.lastFragment is ArticlesFragment)

    binding.siqFabContainer.apply {
        setFabsVisibility(
            MobilistenToggleFAB.FABsVisibility(
                showChatButton = false,
                showCallButton = showHomePageCallButton,
                showEndButton = showHomePageCallButton && (!multipleChatsRestricted || withContext(Dispatchers.IO) {
                    // Thanks to short-circuiting, this IO query runs only when the call button
                    // shows and multiple chats are restricted.
                    LiveChatUtil.getAllOpenChatIds().isEmpty()
                }),
                showVoiceCallButton = false,
                showArticlesButton = conversationsEnabled,
                enableChatButton = showHomeChatFab,
                enableReturnChatButton = withContext(Dispatchers.IO) {
                    // True when at least one open chat of type Chat exists.
                    LiveChatUtil.getAllOpenChatIds(
                        SalesIQChat.Type.Chat
                    ).size > 0
                },
                enableCallButton = articlesEnabled,
                enableArticleButton = !multipleChatsRestricted,
                launcherProperties = LauncherUtil.getLauncherProperties(),
                canShowPrechatButton = when {
                    // A null fragment counts as not main, so the else branch gives true for it.
                    currentFragment is PrechatFormFragment -> true
                    isConversationsAndKnowledgeBaseEnabled() ->
                        currentFragment is KnowledgeBaseBaseFragment && currentFragment.isArticlesAndCategoriesEmpty() != true
                    else -> !isMainFragment
                }
            )
        )

        // The container gets the scrim view before the listeners that use it are wired.
        setScrimView(binding.siqConversationsScrimView)
        setOnChatClickListener {
            onChatFabClick()
        }
        setOnCallClickListener {
            onCallFabClick()
        }
        // setOnClickListener replaces any earlier listener, so repeated runs leave only one scrim
        // handler.
        binding.siqConversationsScrimView.setOnClickListener {
            onScrimClick(it)
        }
    }
}
