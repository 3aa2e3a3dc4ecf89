package com.belbetor.api.repository

import com.belbetor.api.retrofit.MobileApiRepository

/** The name the screens and the service give the mobile API's repository. */
typealias BannerRepository = MobileApiRepository
