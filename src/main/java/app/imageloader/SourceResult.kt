package app.imageloader

import app.image.SourceHolder

/** A fetched image: its bytes and the MIME type the fetch reported (null when unknown). */
class SourceResult(val source: SourceHolder, val mimeType: String?)
