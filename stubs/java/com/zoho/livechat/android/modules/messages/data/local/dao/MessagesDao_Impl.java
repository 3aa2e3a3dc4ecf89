// Stand-in for the chat SDK's generated messages DAO (the vendor's SDK and its database can't be had
// here): the query bodies that the app's function hubs call, working on messages kept in memory,
// by chat id and message id.
package com.zoho.livechat.android.modules.messages.data.local.dao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class MessagesDao_Impl {
    private final Map<String, LinkedHashMap<String, Object>> messages = new LinkedHashMap<>();
    private final List<Object> inserted = new ArrayList<>();

    private LinkedHashMap<String, Object> chat(String chatId) {
        return messages.computeIfAbsent(chatId == null ? "" : chatId, k -> new LinkedHashMap<>());
    }

    public synchronized Object message(String chatId, String messageId) {
        return chat(chatId).get(messageId);
    }

    public synchronized List<Object> inserted() {
        return new ArrayList<>(inserted);
    }

    /** Deletes one message of a chat. */
    public static Object a(MessagesDao_Impl dao, String chatId, String messageId, Continuation<Object> continuation) {
        synchronized (dao) {
            dao.chat(chatId).remove(messageId);
        }
        return Unit.INSTANCE;
    }

    /** Deletes the listed messages of a chat. */
    public static Object b(MessagesDao_Impl dao, String chatId, List<?> messageIds, Continuation<Object> continuation) {
        synchronized (dao) {
            if (messageIds != null) {
                dao.chat(chatId).keySet().removeAll(messageIds);
            }
        }
        return Unit.INSTANCE;
    }

    /** In one transaction: the old messages of a chat go, the new ones are kept, then the block runs. */
    public static Object c(MessagesDao_Impl dao, String chatId, List<Object> oldIds, List<Object> newMessages,
                           Function2<Object, Object, Object> block, Object continuation) {
        synchronized (dao) {
            dao.chat(chatId).keySet().removeAll(oldIds);
            dao.inserted.addAll(newMessages);
            return block.invoke(dao, continuation);
        }
    }

    /** In one transaction on the connection: the listed messages of a chat go, then the block runs. */
    public static Object d(MessagesDao_Impl dao, String chatId, List<String> messageIds,
                           Function2<Object, Object, Object> block, Object connection) {
        synchronized (dao) {
            dao.chat(chatId).keySet().removeAll(messageIds);
            return block.invoke(chatId, connection);
        }
    }

    /** Sets one message, named by (chat id, message id), to the value given as (message id, message). */
    public static Object e(MessagesDao_Impl dao, Pair<?, ?> key, Pair<?, ?> value, Continuation<Object> continuation) {
        if (key != null && value != null) {
            synchronized (dao) {
                LinkedHashMap<String, Object> chat = dao.chat(String.valueOf(key.getFirst()));
                chat.remove(String.valueOf(key.getSecond()));
                chat.put(String.valueOf(value.getFirst()), value.getSecond());
            }
        }
        return Unit.INSTANCE;
    }

    /** Inserts the messages. */
    public static Object f(MessagesDao_Impl dao, List<?> newMessages, Object continuation) {
        synchronized (dao) {
            dao.inserted.addAll(newMessages);
        }
        return Unit.INSTANCE;
    }
}
