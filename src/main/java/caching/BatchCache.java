/*
 * Cache contract that adds collecting expired entries for a light and a time, and trimming.
 */
package caching;

import app.graphics.ViewLight;

import java.util.ArrayList;

public interface BatchCache extends Flushable {
    ArrayList collectExpired(ViewLight light, long time);

    void trim();
}
