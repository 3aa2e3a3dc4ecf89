/*
 * Shorthand accessors that each read one inset category from WindowInsetsCompat (system bars, IME,
 * navigation bars or display cutout) and return it as androidx Insets.
 */
package com.zoho.salesiqembed.ktx

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

fun WindowInsetsCompat.systemBarInsets(): Insets = getInsets(WindowInsetsCompat.Type.systemBars())
fun WindowInsetsCompat.imeInsets(): Insets = getInsets(WindowInsetsCompat.Type.ime())
fun WindowInsetsCompat.navigationBarInsets(): Insets = getInsets(WindowInsetsCompat.Type.navigationBars())
fun WindowInsetsCompat.displayCutoutInsets(): Insets = getInsets(WindowInsetsCompat.Type.displayCutout())
