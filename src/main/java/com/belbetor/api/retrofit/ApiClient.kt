package com.belbetor.api.retrofit

/** The account repository under the name the password change screen gives it. */
typealias ApiClient = UserDataRepository
