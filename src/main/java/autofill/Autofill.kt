package autofill

/** A node that autofill fills. */
interface SemanticsNode

/** A node whose autofill value may be a toggle. */
class ToggleValue(val value: FieldValue) : SemanticsNode

/** An autofill value: a toggle ([isToggle]) with its [toggleValue], or another kind. */
class FieldValue(val isToggle: Boolean, val toggleValue: Boolean)
