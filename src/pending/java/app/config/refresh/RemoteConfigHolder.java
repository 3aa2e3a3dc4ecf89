package app.config.refresh;

import Qi.q_2;

import ei.n_2;

import app.lazy.LazyValue;

import app.ui2.CompatUtils;

/**
 * Both fields are final and set once when the holder is created.
 */
public final class RemoteConfigHolder {

    public final q_2 stateFlow = CompatUtils.createJson(JsonConfigInitializer.INSTANCE);

    public final LazyValue configFlow = n_2.c(DefaultConfigProvider.INSTANCE);
}
