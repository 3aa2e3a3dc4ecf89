package app.path

import app.pathsegments.PathSegmentReader

/** Describes where a compose node sits, from the path segments [reader] reads. */
class PathDescriptor(@JvmField val reader: PathSegmentReader)
