package segments

import java.util.Date

/** Told the timestamp of a replay segment once it was sent. */
typealias SegmentTimestampCallback = (Date) -> Unit
