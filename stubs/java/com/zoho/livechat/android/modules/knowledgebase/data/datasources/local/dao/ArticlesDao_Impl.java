// Stand-in for the chat SDK's generated articles DAO (the vendor's SDK and its database can't be had
// here): the query body that the app's function hub calls, keeping each article's last action in
// memory.
package com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao;

import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ArticlesDao_Impl {
    private final Map<String, ArticleAction> actions = new HashMap<>();

    public synchronized ArticleAction action(String articleId) {
        return actions.get(articleId);
    }

    /** Stores the visitor's action on an article. */
    public static Object c(ArticlesDao_Impl dao, String articleId, ArticleAction action, Continuation<Object> continuation) {
        synchronized (dao) {
            dao.actions.put(articleId, action);
        }
        return Unit.INSTANCE;
    }
}
