/*
 * File-backed store of JSON lists for pending tags and impressions. append merges a new list with
 * the stored one, trims the result to maxSize and rewrites the file. flushTags and
 * flushImpressions take the whole file, empty it and pass the parsed list to a TagConsumer. Two
 * static flags block a second flush of the same kind until the flag is cleared; PushRequestTask
 * clears impressionsInFlight once its upload ends.
 */
package app.push.tasks;

import io.sentry.instrumentation.file.SentryFileOutputStream;
import io.sentry.instrumentation.file.SentryFileReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import galroren.GalroRenLogger;
import tags.TagConsumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class TagStore {

    /**
     * Both flags are static, so one pending flush of a kind blocks that kind of flush on every
     * instance.
     */
    public static boolean tagsInFlight = false;
    public static boolean impressionsInFlight = false;
    public final int maxSize;
    public final File file;
    public String pendingTags;
    public String pendingImpressions;

    static {
        new ArrayDeque<>();
        new ArrayDeque<>();
    }

    /**
     * The file is created when absent, and a creation failure is only logged.
     */
    public TagStore(File file, int maxSize) {
        this.maxSize = maxSize;
        this.file = file;
        if (file.exists()) {
            return;
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            GalroRenLogger.logException("a", e);
        }
    }

    // The stored file is cleared as soon as its contents have been taken.
    public final void flushTags(TagConsumer consumer) {
        if (!tagsInFlight) {
            this.pendingTags = read();
            write("");
            // An empty file leaves the flag unset and calls nothing. Example: stored text holding
            // a JSON array of two strings sets tagsInFlight, parses to a two-element list and
            // passes that list to onTags.
            if (!this.pendingTags.equals("") && this.pendingTags != null) {
                tagsInFlight = true;
                Gson gson = new Gson();
                List list;
                try {
                    list = (List) gson.fromJson(this.pendingTags, ArrayList.class);
                } catch (JsonSyntaxException unused) {
                    GalroRenLogger.logDebug("a", "Tag store corrupted, clearing cached tags");
                    tagsInFlight = false;
                    return;
                }
                consumer.onTags(list);
            }
        }
    }

    public final void flushImpressions(TagConsumer consumer) {
        if (!impressionsInFlight) {
            this.pendingImpressions = read();
            write("");
            // Same flow as flushTags, but guarded by impressionsInFlight, which stays set after a
            // hand-off until PushRequestTask's callback or error path clears it.
            if (!this.pendingImpressions.equals("") && this.pendingImpressions != null) {
                impressionsInFlight = true;
                Gson gson = new Gson();
                List list;
                try {
                    list = (List) gson.fromJson(this.pendingImpressions, ArrayList.class);
                } catch (JsonSyntaxException unused) {
                    GalroRenLogger.logDebug("a", "Tag store corrupted, clearing cached tags");
                    impressionsInFlight = false;
                    return;
                }
                consumer.onTags(list);
            }
        }
    }

    /**
     * Returns the file's lines joined with no separators, or an empty string when opening or
     * reading throws an Exception. A Throwable that is not an Exception closes the reader and
     * propagates.
     */
    public final String read() {
        SentryFileReader reader = null;
        String contents;
        try {
            try {
                reader = new SentryFileReader(this.file);
                contents = readAll(reader);
            } catch (Exception e3) {
                GalroRenLogger.logException("a", e3);
                // null marks a failed read
                contents = null;
            }
        } catch (Throwable th) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e5) {
                    GalroRenLogger.logException("a", e5);
                }
            }
            throw th;
        }
        if (contents == null) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e4) {
                    GalroRenLogger.logException("a", e4);
                }
            }
            return "";
        }
        try {
            reader.close();
        } catch (IOException e2) {
            GalroRenLogger.logException("a", e2);
        }
        return contents;
    }

    /**
     * Mutates the caller's list: stored items are appended after the new ones, then items are
     * removed from the front down to maxSize. Example: maxSize 3, new [a, b], stored [c, d] gives
     * [a, b, c, d] with one excess, so the file ends as [b, c, d]. An empty file parses to null
     * and counts as no stored items. Corrupt contents are cleared, and the new list alone is
     * written.
     */
    public final void append(List list) {
        String stored = read();
        Gson gson = new Gson();
        ArrayList arrayList = null;
        try {
            arrayList = (ArrayList) gson.fromJson(stored, ArrayList.class);
        } catch (JsonSyntaxException unused) {
            GalroRenLogger.logDebug("a", "Tag store corrupted, clearing cached tags");
            write("");
        }
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        list.addAll(arrayList);
        if (list.size() > this.maxSize) {
            int excess = list.size() - this.maxSize;
            for (int i = 0; i < excess; i++) {
                list.remove(0);
            }
        }
        write(new Gson().toJson(list));
    }

    /**
     * Opens the file without append, so each call replaces the whole contents. An IOException is
     * only logged.
     */
    public final void write(String str) {
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(SentryFileOutputStream.Factory.create(new FileOutputStream(this.file), this.file));
            outputStreamWriter.write(str);
            outputStreamWriter.close();
        } catch (IOException e2) {
            GalroRenLogger.logException("a", e2);
        }
    }

    /**
     * readLine strips line endings, so multi-line JSON is joined onto one line. Closing the
     * BufferedReader also closes the given reader.
     */
    public static String readAll(SentryFileReader fileReader) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(fileReader);
        StringBuilder sb = new StringBuilder();
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                break;
            }
            sb.append(readLine);
        }
        bufferedReader.close();
        return sb.toString();
    }
}
