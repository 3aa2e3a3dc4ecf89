package hub

/**
 * A hub item as the main screen hands it on (its identification number picks the screen a tap
 * opens), read as the profile's hub row.
 */
fun items.ItemModel.toHubItem(): ItemModel = ItemModel(
    type = identificationId,
    name = title,
    titles = title,
    locale = url,
    imageUrl = icon,
    isHub = isHot,
    downTime = downtime,
    gameId = gameId,
    cmsId = cmsId,
)
