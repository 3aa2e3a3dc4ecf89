package com.belbetor.api.repository

/**
 * The store that the session storage reads and writes through.
 */
interface LocalStorageManagerImpl
