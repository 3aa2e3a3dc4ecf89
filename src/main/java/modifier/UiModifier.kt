package modifier

/** Compose's modifier, under the name the compiled-form lambdas import it by. */
typealias UiModifier = androidx.compose.ui.Modifier
