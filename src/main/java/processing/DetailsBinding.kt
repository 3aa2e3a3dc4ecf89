package processing

/** What a scroll capture captures with, under the name the snapshot use case gives it. */
typealias DetailsBinding = details.DetailsBinding
