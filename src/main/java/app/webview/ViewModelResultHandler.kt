/*
 * Turns a loaded game record into one GameInfoModel and passes it to the view model. This lets
 * callers hand over one function for several response shapes, with the shape fixed once at
 * construction.
 */
package app.webview

import app.game.category.GameDowntimeInfoModel
import app.game.category.GameInfoModel
import app.model.TorriLixInfo
import app.model2.GameDto
import app.model2.P2pGameResponse
import com.belbetor.features.webViews.webViewActivity.WebViewViewModel

/**
 * Maps a response to GameInfoModel for viewModel.handleResponse. dataType fixes the expected type:
 * 0 List<GameDto>, 1 and 2 TorriLixInfo, any other P2pGameResponse. A mismatched type throws
 * ClassCastException.
 */
class ViewModelResultHandler(
    private val viewModel: WebViewViewModel,
    private val dataType : Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when(dataType) {
            0 -> {
                val response = data as List<GameDto>
                // Only the first game is used; an empty list leads to no handleResponse call at
                // all.
                val game = response.firstOrNull()

                if (game != null) {
                    // The category-id slot is filled with the constant 27 here instead of being
                    // read from the record. The downtime fields become null when the game has no
                    // downtime.
                    viewModel.handleResponse(GameInfoModel(
                        "${game.cmsId}",
                        game.gameId,
                        game.name,
                        27,
                        GameDowntimeInfoModel(game.downtime?.hasDownTime, game.downtime?.endDate),
                        game.type,
                        game.imgUrl,
                        game.category?.name
                    ))
                }
            }
            1 -> {
                val response = data as TorriLixInfo
                // id and gameId are passed as they are, while the list and P2P branches build
                // strings through templates.
                viewModel.handleResponse(GameInfoModel(
                    response.id,
                    response.gameId,
                    response.name,
                    response.category?.identificationNumber,
                    GameDowntimeInfoModel(response.downTime?.hasDownTime, response.downTime?.endDate),
                    response.type,
                    response.imageUrl,
                    response.category?.name
                ))
            }
            // Uses the same mapping as case 1.
            2 -> {
                val response = data as TorriLixInfo

                viewModel.handleResponse(GameInfoModel(
                    response.id,
                    response.gameId,
                    response.name,
                    response.category?.identificationNumber,
                    GameDowntimeInfoModel(response.downTime?.hasDownTime, response.downTime?.endDate),
                    response.type,
                    response.imageUrl,
                    response.category?.name
                ))
            }
            else -> {
                val response = data as P2pGameResponse
                // Both ids go through string templates. identificationId fills the category-id
                // slot that the other branches read from category.
                viewModel.handleResponse(GameInfoModel(
                    "${response.cmsId}",
                    "${response.gameId}",
                    response.name,
                    response.identificationId,
                    GameDowntimeInfoModel(response.downTime?.hasDownTime, response.downTime?.endDate),
                    response.type,
                    response.imageUrl,
                    response.category?.name
                ))
            }        }
    }
}
