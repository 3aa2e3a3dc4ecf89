// Stand-in for the analytics vendor's web-view integration contract (the SDK is not available):
// integrations are found through ServiceLoader; none is on the class path here.
package io.heap.core.web.contract

/** A web-view integration the SDK loads through ServiceLoader. */
interface WebViewIntegration
