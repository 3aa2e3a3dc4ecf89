package app.cache.disk;

import java.nio.charset.Charset;

/** What the disk cache's line reader reads its journal lines with: their charset. */
public final class CacheOptions {
    public final Charset charset;

    public CacheOptions(Charset charset) {
        this.charset = charset;
    }
}
