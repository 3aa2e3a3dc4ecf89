package app.build

/** The detector's build-information holder; its callers read none of its members. */
class BuildInstantiable
