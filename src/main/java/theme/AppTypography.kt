/*
 * Gives each text role a fixed TextStyle with its size and line height in sp and, where one is
 * set, a weight; styles with no weight leave it unset. Some names only alias another style and so
 * share its values.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles that the Compose screens read, by role. */
object AppTypography {
    val sheetTitle = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    /**
     * titleStyle, cardTitle, bodyStyle, labelStyle and buttonText alias title, titleMedium, body,
     * label and button, so change the base style instead.
     */
    val titleStyle = title
    val headingStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold)
    val titleMedium = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    val cardTitle = titleMedium
    val sectionTitle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    /**
     * body, bodyMedium, sectionTitle and textButton all use 14 sp on a 20 sp line and differ only
     * in weight.
     */
    val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val bodyStyle = body
    val bodyMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    val bodySmall = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val fieldText = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
    val label = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    val labelStyle = label
    val labelSmall = TextStyle(fontSize = 11.sp, lineHeight = 14.sp, fontWeight = FontWeight.Medium)
    val badge = TextStyle(fontSize = 10.sp, lineHeight = 12.sp, fontWeight = FontWeight.Bold)
    val button = TextStyle(fontSize = 16.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    val buttonText = button
    val textButton = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
}
