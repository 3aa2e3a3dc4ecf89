/*
 * Builds a fresh `State$SdkState` message on every invoke by assembling nested protobuf-lite
 * messages from the inside out. A NorlaVoConfig goes into a ProjectConfig, the ProjectConfig into
 * ProjectConfigurations, ProjectConfigurations into a RemoteConfiguration, and the
 * RemoteConfiguration into the SdkState. Each inner message is finished with build() before its
 * parent's builder receives it. Every write into a builder's instance comes right after that
 * builder's copyOnWrite. Apart from one random double, every value set here is a constant, so
 * results differ between calls only in that sample.
 */
package app.config.store

import app.proto.builder.ConfigMode
import com.solraren.proto.state.v1.`RemoteConfig$ProjectConfig`
import com.solraren.proto.state.v1.`RemoteConfig$RemoteConfiguration`
import com.solraren.proto.state.v1.`RemoteConfig$NorlaVoConfig`
import com.solraren.proto.state.v1.`State$SdkState`
import kotlin.jvm.internal.Lambda
import kotlin.random.Random

/**
 * Builds the initial persisted SDK state with the default remote configuration.
 */
class DefaultSdkState(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * Declared as returning Any? to satisfy Function0, but the result is a `State$SdkState`
     * whenever the code finishes normally.
     */
    override fun invoke(): Any? {
        val builder = `State$SdkState`.newBuilder()
        // Random.nextDouble yields a value in [0.0, 1.0), drawn anew on each invoke, so every
        // default state carries its own sample rather than a shared one.
        val dxaSampleValue = Random.nextDouble()
        // copyOnWrite gives the builder its own mutable instance before the static setter writes
        // into builder.instance, so a message already returned by an earlier build() is never
        // changed.
        builder.copyOnWrite()
        `State$SdkState`.g(builder.instance as `State$SdkState`, dxaSampleValue)
        val configMode = ConfigMode.CONFIGURATION_BASED
        builder.copyOnWrite()
        `State$SdkState`.f(builder.instance as `State$SdkState`, configMode)
        val builder2 = `RemoteConfig$RemoteConfiguration`.newBuilder()
        builder2.copyOnWrite()
        `RemoteConfig$RemoteConfiguration`.b(builder2.instance as `RemoteConfig$RemoteConfiguration`, -1L)
        val builder3 = `RemoteConfig$RemoteConfiguration`.ProjectConfigurations.newBuilder()
        val builder4 = `RemoteConfig$ProjectConfig`.newBuilder()
        builder4.copyOnWrite()
        `RemoteConfig$ProjectConfig`.g(builder4.instance as `RemoteConfig$ProjectConfig`, false)
        builder4.copyOnWrite()
        `RemoteConfig$ProjectConfig`.m(builder4.instance as `RemoteConfig$ProjectConfig`, 0.0)
        builder4.copyOnWrite()
        `RemoteConfig$ProjectConfig`.d(builder4.instance as `RemoteConfig$ProjectConfig`, 100)
        builder4.copyOnWrite()
        `RemoteConfig$ProjectConfig`.f(builder4.instance as `RemoteConfig$ProjectConfig`, false)
        builder4.copyOnWrite()
        `RemoteConfig$ProjectConfig`.o(builder4.instance as `RemoteConfig$ProjectConfig`, 1800000)
        builder4.copyOnWrite()
        `RemoteConfig$ProjectConfig`.l(builder4.instance as `RemoteConfig$ProjectConfig`, true)
        // The NorlaVoConfig is completed first because it is passed to builder4 as a finished
        // value.
        val builder5 = `RemoteConfig$NorlaVoConfig`.newBuilder()
        builder5.copyOnWrite()
        `RemoteConfig$NorlaVoConfig`.f(builder5.instance as `RemoteConfig$NorlaVoConfig`, true)
        val norlaVoConfig = builder5.build() as `RemoteConfig$NorlaVoConfig`
        builder4.copyOnWrite()
        `RemoteConfig$ProjectConfig`.n(builder4.instance as `RemoteConfig$ProjectConfig`, norlaVoConfig)
        // builder4 is built only after its last field, the NorlaVoConfig, is set; fields set after
        // this build() would not appear in projectConfig.
        val projectConfig = builder4.build() as `RemoteConfig$ProjectConfig`
        builder3.copyOnWrite()
        `RemoteConfig$RemoteConfiguration`.ProjectConfigurations.b(
            builder3.instance as `RemoteConfig$RemoteConfiguration`.ProjectConfigurations,
            projectConfig
        )
        val projectConfigurations = builder3.build() as `RemoteConfig$RemoteConfiguration`.ProjectConfigurations
        builder2.copyOnWrite()
        `RemoteConfig$RemoteConfiguration`.d(builder2.instance as `RemoteConfig$RemoteConfiguration`, projectConfigurations)
        val remoteConfig = builder2.build() as `RemoteConfig$RemoteConfiguration`
        builder.copyOnWrite()
        `State$SdkState`.k(builder.instance as `State$SdkState`, remoteConfig)
        return builder.build() as `State$SdkState`
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultSdkState(0)
    }
}
