// Stand-in for the chat vendor's call library configuration that the call contract takes; no
// caller reads a member of it.
package com.zoho.zsiqcore.av.model

class ZSIQConfigurations
