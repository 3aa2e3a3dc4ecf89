/*
 * Tagged logger that sends each message first to a shared LogSink backend and then, when one is
 * set, to an external DeviceUpdateHandler sink along with a level string. The backend and the
 * external sink are static, so every instance writes to the same pair, and reassigning either one
 * redirects all loggers. Each method drops a null message and reads externalSink once into a local
 * before calling it.
 */
package app.debuglog;


import app.push.tasks.DeviceUpdateHandler;

import kotlin.Unit;

import system.SystemInstantiable;

public final class Logger2 {
    /**
     * Defaults to the sink LogSinks returns for PUBLIC; because it is static and mutable, an
     * assignment affects later calls from any instance.
     */
    public static LogSink backend = LogSinks.forTarget(LogTarget.PUBLIC);
    /**
     * Null by default, and while it is null messages reach only the backend.
     */
    public static DeviceUpdateHandler externalSink;
    public static final SystemInstantiable lock;
    public final String tag;

    static {
        lock = new SystemInstantiable();
    }

    /**
     * Prefixes the name, so the name "Net" gives the tag "CSLIB|Net", and a null name gives plain
     * "CSLIB".
     */
    public Logger2(String name) {
        String tag;
        if (name != null) {
            tag = "CSLIB|" + name;
        } else {
            tag = "CSLIB";
        }

        this.tag = tag;
    }

    /**
     * Returns Unit.INSTANCE only when the message reached the external sink; a null sink still
     * yields null even though the backend got the message.
     */
    public final Unit debug(String message) {
        if (message != null) {
            backend.debug(this.tag, message);
            // Copied to a local so that a concurrent reset to null between the check and the call
            // cannot cause a NullPointerException.
            DeviceUpdateHandler sink = externalSink;
            if (sink != null) {
                sink.log("DEBUG", this.tag, message, null);
                return Unit.INSTANCE;
            }
        }

        return null;
    }

    public final void debugWithThrowable(String message, Throwable throwable) {
        if (message != null) {
            backend.debugWithThrowable(this.tag, message, throwable);
            DeviceUpdateHandler sink = externalSink;
            if (sink != null) {
                sink.log("DEBUG", this.tag, message, throwable);
                Unit unit = Unit.INSTANCE;
                return;
            }
        }

    }

    public final Unit error(String message) {
        if (message != null) {
            backend.error(this.tag, message);
            DeviceUpdateHandler sink = externalSink;
            if (sink != null) {
                sink.log("ERROR", this.tag, message, null);
                return Unit.INSTANCE;
            }
        }

        return null;
    }

    public final void errorWithThrowable(String message, Throwable throwable) {
        // Unlike the other methods, this needs both message and throwable to be non-null;
        // otherwise nothing is logged anywhere.
        if (throwable != null && message != null) {
            backend.errorWithThrowable(this.tag, message, throwable);
            DeviceUpdateHandler sink = externalSink;
            if (sink != null) {
                sink.log("ERROR", this.tag, message, throwable);
                Unit unit = Unit.INSTANCE;
                return;
            }
        }

    }

    public final Unit info(String message) {
        if (message != null) {
            backend.info(this.tag, message);
            DeviceUpdateHandler sink = externalSink;
            if (sink != null) {
                sink.log("INFO", this.tag, message, null);
                return Unit.INSTANCE;
            }
        }

        return null;
    }

    /**
     * The backend gets the message without a tag, but the external sink still receives this.tag
     * under the level PUBLIC.
     */
    public final void publicLog(String message) {
        if (message != null) {
            backend.publicLog(message);
            DeviceUpdateHandler sink = externalSink;
            if (sink != null) {
                sink.log("PUBLIC", this.tag, message, null);
                return;
            }
        }

    }

    /**
     * Goes to the backend's debugVerbose and is labelled VERBOSE for the external sink.
     */
    public final Unit verbose(String message) {
        if (message != null) {
            backend.debugVerbose(this.tag, message);
            DeviceUpdateHandler sink = externalSink;
            if (sink != null) {
                sink.log("VERBOSE", this.tag, message, null);
                return Unit.INSTANCE;
            }
        }

        return null;
    }

    public final void warn(String message) {
        if (message != null) {
            backend.verbose(this.tag, message);
            DeviceUpdateHandler sink = externalSink;
            if (sink != null) {
                sink.log("WARN", this.tag, message, null);
                Unit unit = Unit.INSTANCE;
                return;
            }
        }

    }

    public final void warnWithThrowable(String message, Throwable throwable) {
        if (message != null) {
            backend.warnWithThrowable(this.tag, message, throwable);
            DeviceUpdateHandler sink = externalSink;
            if (sink != null) {
                sink.log("WARN", this.tag, message, throwable);
                Unit unit = Unit.INSTANCE;
                return;
            }
        }

    }
}
