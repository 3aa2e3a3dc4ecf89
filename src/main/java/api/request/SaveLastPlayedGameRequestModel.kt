/*
 * Gson request body recording the last played game by cmsId and gameType.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class SaveLastPlayedGameRequestModel (
    @SerializedName("cmsId")
    private var cmsId: String,
    @SerializedName("gameType")
    private var gameType: String
)
