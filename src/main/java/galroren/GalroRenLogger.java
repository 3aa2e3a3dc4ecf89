/*
 * Writes log lines from static helpers to three optional sinks: an appended text file on external
 * storage, the Android log, and a local broadcast to in-app receivers. Each helper first hands
 * "tag - text" to appendToLogFile. It then writes to the Android log only when sentryEnabled is
 * set, which logDebug never does. Finally it broadcasts only when contextRef still holds a context
 * and broadcastEnabled is set. The static fields are shared process-wide and read on every call,
 * so contextRef and both flags must be assigned before logging is expected to reach those sinks.
 */
package galroren;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util3.AppUtils;

import io.sentry.instrumentation.file.SentryFileOutputStream;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;

public abstract class GalroRenLogger {
    public static final String logTag = "[GalroRen]-";
    public static final String logDirectory;
    /**
     * Held weakly so the logger never keeps a context alive; once it is cleared, file logging and
     * broadcasts both stop without any error.
     */
    public static WeakReference contextRef;
    public static boolean broadcastEnabled;
    public static boolean sentryEnabled;

    static {
        // Evaluated once at class load; the trailing slash lets appendToLogFile append the file
        // name directly.
        logDirectory = Environment.getExternalStorageDirectory() + "/Documents/";
    }

    public static void logException(String tag, Exception e) {
        appendToLogFile(tag + " - " + Log.getStackTraceString(e));
        if (sentryEnabled) {
            Log.e(logTag + tag, "Exception: ", e);
        }
        if (contextRef != null) {
            Context context = (Context) contextRef.get();
            if (context != null && broadcastEnabled) {
                Intent logMessageIntent = new Intent("ie.imobile.extremepush.action_event_message").putExtra("extras_message", logTag + Log.getStackTraceString(e));
                LocalBroadcastManager.getInstance(context).sendBroadcast(logMessageIntent);
            }
        }
    }

    public static void logExceptionWithMessage(String tag, String message, Exception e) {
        // Only the message goes to the file, while the broadcast below sends the exception's stack
        // trace instead of the message.
        appendToLogFile(tag + " - " + message);
        if (sentryEnabled) {
            Log.e(logTag + tag, message, e);
        }
        if (contextRef != null) {
            Context context = (Context) contextRef.get();
            if (context != null && broadcastEnabled) {
                Intent logMessageIntent = new Intent("ie.imobile.extremepush.action_event_message").putExtra("extras_message", logTag + Log.getStackTraceString(e));
                LocalBroadcastManager.getInstance(context).sendBroadcast(logMessageIntent);
            }
        }
    }

    public static void logError(String tag, String message) {
        appendToLogFile(tag + " - " + message);
        if (sentryEnabled) {
            Log.e(logTag + tag, message);
        }
        if (contextRef != null) {
            Context context = (Context) contextRef.get();
            if (context != null && broadcastEnabled) {
                Intent logMessageIntent = new Intent("ie.imobile.extremepush.action_event_message").putExtra("extras_message", logTag + message);
                LocalBroadcastManager.getInstance(context).sendBroadcast(logMessageIntent);
            }
        }
    }

    public static void logDebug(String tag, String message) {
        appendToLogFile(tag + " - " + message);
        if (contextRef != null) {
            Context context = (Context) contextRef.get();
            if (context != null && broadcastEnabled) {
                Intent logMessageIntent = new Intent("ie.imobile.extremepush.action_event_message").putExtra("extras_message", logTag + message);
                LocalBroadcastManager.getInstance(context).sendBroadcast(logMessageIntent);
            }
        }
    }

    /**
     * Appends one timestamped line only when contextRef yields a valid context whose "gcmlib_pref"
     * preferences have SHARED_FILE_LOGS_ENABLED set to true; in every other case the call does
     * nothing.
     */
    public static void appendToLogFile(String line) {
        try {
            String resultString;
            if (contextRef != null) {
                Context context = (Context) contextRef.get();
                boolean sharedFileFlag = AppUtils.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", 0).getBoolean("SHARED_FILE_LOGS_ENABLED", false) : false;
                if (sharedFileFlag) {
                    File file;
                    FileOutputStream stream;
                    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // In Android's DateFormat, kk is the 1-24 hour field; a tab separates the
                    // timestamp from the logged text.
                    resultString = DateFormat.format("dd-MM-yyyy kk:mm:ss", calendar).toString() + "\t" + line;
                    String logDirectory = GalroRenLogger.logDirectory;
                    file = new File(logDirectory);
                    // mkdir creates only the last directory level, and its result is ignored
                    // because it also returns false when the directory already exists.
                    file.mkdir();
                    file = new File(logDirectory + "GalroRenLogsTxt.txt");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // The true flag opens the file in append mode, so lines from every call
                    // accumulate in one file; the Sentry factory wraps the stream for file I/O
                    // instrumentation.
                    stream = SentryFileOutputStream.Factory.create(new FileOutputStream(file, true), file, true);
                    try {
                        stream.write((resultString + System.getProperty("line.separator")).getBytes());
                    } finally {
                        stream.close();
                    }
                }
            }
        } catch (FileNotFoundException e) {
            // I/O failures are swallowed so a logging call never throws an IOException back into
            // the caller.
            e.getMessage();
        } catch (IOException e) {
            e.getMessage();
        }
    }
}
