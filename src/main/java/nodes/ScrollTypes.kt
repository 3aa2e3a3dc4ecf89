package nodes

/** The scroll capture's types under the package that its Kotlin files import. */
typealias ScrollAction = scroll.ScrollAction
typealias ScrollResult = scroll.ScrollResult
typealias ScrollPageInfo = scroll.ScrollPageInfo
