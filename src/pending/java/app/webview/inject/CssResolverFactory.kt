package app.webview.inject

import app.worker.WorkProvider
import css.CssResolver
import css.CssUtil

/**
 * Factory for a [CssResolver] built from a [CssUtil] and a CSS dependency resolver.
 */

private object CssResolverFactory : Function0<Any> {
    /**
     * Builds a new resolver on every call; no instance is kept.
     */
    override fun invoke(): Any {
        val cssUtil = CssUtil()
        val cssDependencyResolver = WorkProvider(23)
        return CssResolver(
            cssUtil = cssUtil,
            cssDependencyResolver = cssDependencyResolver)
    }
}
