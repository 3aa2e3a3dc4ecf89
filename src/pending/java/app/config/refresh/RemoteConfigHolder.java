package app.config.refresh;

import jsonconfig.JsonFormat;

import ei.n_2;

import app.lazy.LazyValue;

import app.ui2.CompatUtils;

/**
 * Both fields are final and set once when the holder is created.
 */
public final class RemoteConfigHolder {

    public final JsonFormat stateFlow = CompatUtils.createJson(JsonConfigInitializer.INSTANCE);

    public final LazyValue configFlow = n_2.c(DefaultConfigProvider.INSTANCE);
}
