package app.lambdas

import app.bonus.PrivateOfferModel

/** What the private offer's compiled emitter reads its event from: the offer the event opens. */
interface StatClickListener {
    val action: PrivateOfferModel?
}
