// Stand-in for the chat vendor's call library record of a call's other party, which the call
// contract and the calls code hand around; the calls code reads its profile image.
package com.zoho.zsiqcore.av.model

class ZSIQAVMetaData(val profileImage: Any? = null)
