package com.zoho.salesiqembed.ktx

/** A null Boolean reads as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** A null Boolean reads as true. */
fun Boolean?.orTrue(): Boolean = this ?: true

/** A null Int reads as 0. */
fun Int?.orZero(): Int = this ?: 0

fun Any?.isNull(): Boolean = this == null

fun Any?.isNotNull(): Boolean = this != null
