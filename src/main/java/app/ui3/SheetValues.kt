@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

/** A modal sheet's value (hidden, expanded, partly expanded): material3's SheetValue. */
typealias SlotValue = androidx.compose.material3.SheetValue
