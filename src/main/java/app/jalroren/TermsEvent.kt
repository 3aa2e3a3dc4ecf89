/*
 * Sealed base for terms screen events, such as opening a web view.
 */
package app.jalroren

sealed class TermsEvent
