package app.network.events;

import app.debuglog.Logger;

public abstract class UrlMaskValidators {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final Logger UrlMaskValidator = new Logger("UrlMaskValidator");
}
