package app.links

/** Where a stored link comes from: [preferences] holds the link's text as saved, or null. */
class LinkSource(val preferences: Any?)
