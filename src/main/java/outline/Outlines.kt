package outline

import androidx.lifecycle.MutableLiveData
import app.base.locale.SingleUseValue

/** Small steps shared by the dispatch hubs' cases. */
object Outlines {
    /** Appends [value] and [end] to [builder] and returns the text built. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()

    /** Sets [value] on [liveData] (on the main thread) as a one-shot SingleUseValue, the form its observer takes. */
    @JvmStatic
    fun setLiveDataValue(value: Any?, liveData: MutableLiveData<Any?>) {
        liveData.value = SingleUseValue(value)
    }
}
