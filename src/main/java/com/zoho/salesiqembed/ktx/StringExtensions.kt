package com.zoho.salesiqembed.ktx

/** Whether the text is there and not empty (the same check as for collections). */
fun CharSequence?.isNotNullAndEmpty() = this.isNullOrEmpty().not()
