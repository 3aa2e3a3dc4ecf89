package app.settings2

import app.model.ContactUsData
import app.model.ContactUsResponseData
import kotlinx.coroutines.flow.MutableStateFlow

/** The state flow's compare-and-set under the name AccountSettingsStateCallback calls. */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableStateFlow<T>.i(expect: Any?, update: T): Boolean = compareAndSet(expect as T, update)

/** The contact-us answer's data under the name that callback reads. */
val ContactUsData.contactData: ContactUsResponseData get() = data
