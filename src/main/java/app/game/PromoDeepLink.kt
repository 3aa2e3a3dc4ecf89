package app.game

/** A deep link to the promotions: link is the promotion's own link, or null for the whole list. */
class PromoDeepLink(val link: String?) : DeepLinkRoute()
