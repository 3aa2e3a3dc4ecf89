package decoder

/** Which crash data the reporter collects: crash reports, ANRs and build ids. */
data class DecoderOptions(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
