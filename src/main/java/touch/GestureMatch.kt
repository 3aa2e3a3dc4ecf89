package touch

import app.heatmap.events.Position

/** Where a gesture's target lies, as a position resolver finds it. */
typealias GestureMatch = Position
