package app.config.refresh

import kotlinx.coroutines.CoroutineScope

/** The coroutine body of one configuration download: refreshes [manager]'s configuration (ConfigRefreshJob). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun DownloadConfigurationTask(manager: RemoteConfigManager, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { manager.refreshConfiguration() }
