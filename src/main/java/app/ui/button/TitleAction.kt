package app.ui.button

/** The action of a title bar's button. */
sealed class TitleAction

/** A button with its own title (a string resource) and click action. */
class CustomTitleAction(@JvmField val title: Int, @JvmField val onClick: () -> Unit) : TitleAction()

/** The button that opens the live chat. */
object OpenChatAction : TitleAction()
