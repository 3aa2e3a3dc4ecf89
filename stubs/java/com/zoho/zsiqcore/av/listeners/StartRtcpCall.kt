// Stand-in for the chat vendor's call library callback that the call contract's startCall takes;
// no caller implements or calls a member of it.
package com.zoho.zsiqcore.av.listeners

interface StartRtcpCall
