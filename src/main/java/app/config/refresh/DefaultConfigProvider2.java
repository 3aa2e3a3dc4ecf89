/*
 * Single shared ConfigurationResult subtype instance that adds no members of its own.
 */
package app.config.refresh;



public final class DefaultConfigProvider2 extends ConfigurationResult {

    public static final DefaultConfigProvider2 INSTANCE = new DefaultConfigProvider2();
}
