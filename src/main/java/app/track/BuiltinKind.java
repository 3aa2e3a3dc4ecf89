package app.track;

/**
 * The kind of a built-in interaction (analytics/convert/ProtoConverters.toInteraction): a touch, a
 * value change, a click or a submit.
 */
public enum BuiltinKind {
    BUILTIN_KIND_TOUCH,
    BUILTIN_KIND_CHANGE,
    BUILTIN_KIND_CLICK,
    BUILTIN_KIND_SUBMIT
}
