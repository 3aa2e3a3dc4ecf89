package apiclient

import gmsapi.ApiSettings
import gmsapi.ServiceOptions

object ApiOptionDefaults {
    /** An API that takes no options. */
    @JvmField
    val none: ServiceOptions = ServiceOptions.NONE
}

object ClientSettings {
    @JvmField
    val defaults: ApiSettings = ApiSettings.DEFAULTS
}
