/*
 * Holds one shared static logger, created once when the class loads.
 */
package app.network.events;

import app.debuglog.Logger2;

public abstract class UrlMaskValidators {
    public static final Logger2 UrlMaskValidator = new Logger2("UrlMaskValidator");
}
