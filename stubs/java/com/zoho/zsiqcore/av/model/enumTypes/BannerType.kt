// Stand-in for the chat vendor's call library enum that the call settings (zsiqcore InitConfig)
// name but the first commit doesn't hold: how an ongoing call's banner shows (the value used).
package com.zoho.zsiqcore.av.model.enumTypes

enum class BannerType {
    PIP_MODE
}
