package editor;

/** The editor of one disk cache entry (CacheEntry.currentEditor: the edit in progress, if any). */
public final class CacheEditor {
}
