// Stand-in for the chat vendor's call library font types that the call font settings (FontConfig)
// name: the regular and medium weights.
package com.zoho.zsiqcore.av.model.enumTypes

sealed class FontType {
    object RobotRegular : FontType()
    object RobotMedium : FontType()
}
