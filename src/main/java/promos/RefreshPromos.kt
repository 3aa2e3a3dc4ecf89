package promos

/**
 * Asks the promotions screen to load its promotions and banners again.
 */
object RefreshPromos : PromosEvent()
