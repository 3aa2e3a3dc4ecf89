package app.drmcrypto

/** A decoder's crypto configuration (Media3). */
typealias CryptoSettings = androidx.media3.decoder.CryptoConfig
