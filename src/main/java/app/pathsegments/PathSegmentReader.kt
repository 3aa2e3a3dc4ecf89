package app.pathsegments

/** Reads the segments of a compose node's path. */
class PathSegmentReader
