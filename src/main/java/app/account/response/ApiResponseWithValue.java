/*
 * Adds a value field, default empty string, to the ApiEnvelope fields.
 */
package app.account.response;

import org.jetbrains.annotations.NotNull;

public final class ApiResponseWithValue extends ApiEnvelope {

    @NotNull private String value = "";
}
