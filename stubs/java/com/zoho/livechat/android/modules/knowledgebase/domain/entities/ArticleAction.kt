// Stand-in for the chat SDK's knowledge-base article action (the vendor's SDK can't be had here):
// what a visitor did with an article.
package com.zoho.livechat.android.modules.knowledgebase.domain.entities

enum class ArticleAction { Viewed, Liked, Disliked }
