package builder

/** The builder of a connection spec (its TLS flag, suites, versions and extensions): OkHttp's own. */
typealias ConnectionSpecBuilder = okhttp3.ConnectionSpec.Builder
