// Stand-in for the chat vendor's call library theme type that the call settings (zsiqcore
// InitConfig) require; no caller names a value of it.
package com.zoho.zsiqcore.av.model.enumTypes

enum class ZSIQAVTheme
