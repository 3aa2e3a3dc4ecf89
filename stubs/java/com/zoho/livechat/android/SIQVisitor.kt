// Stand-in for the chat vendor's SDK visitor record that SalesIQListener.handleTrigger hands over:
// the first commit only passes it on, so it carries no fields.
package com.zoho.livechat.android

class SIQVisitor
