/*
 * Holds one jackpot's id, its current and previous item lists, and an optional image URL and link
 * URL.
 */
package com.belbetor.features.bottomNavigation.slots.jackpot.models

import com.belbetor.api.model.mobileapi.response.JackpotResponseItem

data class SlotPageJackpotResponseModel(
    val id: Int,
    val state: List<JackpotResponseItem>,
    val previousState: List<JackpotResponseItem>,
    val imgUrl: String?,
    val url: String?,
)
