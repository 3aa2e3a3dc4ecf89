package app.jackpot

import app.model2.JackpotResponseModel
import com.google.gson.reflect.TypeToken

/** The Gson type of the wallet payload that JackpotFragment reads: a list of jackpots. */
class JackpotStateListType : TypeToken<List<JackpotResponseModel>>()
