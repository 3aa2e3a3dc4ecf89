/*
 * Abstract source of an untyped Map that each subclass supplies through getMap.
 */
package app.data2;

import java.util.Map;

public abstract class ValueMapProvider {

    public abstract Map getMap();

}
