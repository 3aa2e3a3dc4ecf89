/*
 * Holds a JSON format configured by JsonConfigInitializer and a config value that
 * DefaultConfigProvider computes only on first access.
 */
package app.config.refresh;

import jsonconfig.JsonFormat;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.ui2.CompatUtils;

public final class RemoteConfigHolder {

    public final JsonFormat stateFlow = CompatUtils.createJson(JsonConfigInitializer.INSTANCE);

    public final Lazy<Object> configFlow = LazyKt.lazy(DefaultConfigProvider.INSTANCE);
}
