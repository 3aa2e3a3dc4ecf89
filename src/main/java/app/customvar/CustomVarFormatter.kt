/*
 * Renders a variable as "[index] name: value", so 3, "a", "b" gives "[3] a: b".
 */
package app.customvar

object CustomVarFormatter : (CustomVar) -> String {
    override fun invoke(customVar: CustomVar): String {
        return "[${customVar.index}] ${customVar.name}: ${customVar.value}"
    }
}
