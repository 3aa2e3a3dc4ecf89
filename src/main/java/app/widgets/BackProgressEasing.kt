package app.widgets

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** Turns a predictive back gesture's progress into the progress a sheet shows. */
object BackProgressEasing : Easing by CubicBezierEasing(0.1f, 0.1f, 0f, 1f)
