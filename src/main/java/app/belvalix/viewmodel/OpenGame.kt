/*
 * Event that carries one BelvaLixListModel entry to open.
 */
package app.belvalix.viewmodel

import app.valtania.BelvaLixListModel

data class OpenGame(val gameItem: BelvaLixListModel) : BelvaLixEvent()
