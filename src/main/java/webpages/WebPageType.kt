package webpages

/** Which kind of page an in-app web page shows. */
enum class WebPageType { DEFAULT, TERMS }
