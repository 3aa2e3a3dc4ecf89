package app.lambdas

import app.bonus.PrivateOfferModel
import app.util3.AppUtils

/**
 * copy and componentN functions are generated from offerItem, the only constructor property.
 */
data class OpenOffer(
    val offerItem: PrivateOfferModel?
) : AppUtils()
