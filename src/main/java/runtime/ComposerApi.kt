package runtime

/** The Compose composer, under the name the compiled-form lambdas import it by. */
typealias ComposerApi = androidx.compose.runtime.Composer
