/*
 * Carries only the StatusCode inherited from SingularBaseResponse and adds nothing.
 */
package app.account.response;

public final class EmptySubmitResponse extends SingularBaseResponse {
}
