/*
 * Turns loaded contact data into view-model state. It stores the raw data, maps each branch to an
 * AddressItem in the current language and publishes a city list for the spinner. A second observer
 * maps an unknown-host failure to the NO_INTERNET error type.
 */
package contactus

import com.belbetor.features.bottomNavigation.profile.contactUs.ContactUsViewModel
import app.model.Address as Address2
import app.model.ContactUsData
import api.model.game.ErrorType
import address.AddressItem

import java.net.UnknownHostException

class ContactUsStateObserver(private val viewModel: ContactUsViewModel) :
    (ContactUsData) -> Unit {
    override fun invoke(contactUsData: ContactUsData) {
        viewModel.contactData.setValue(contactUsData.data)
        // Any language other than en, ka or ru, including hy, falls back to the English city name
        // and address.
        val listItems: List<AddressItem> =
            contactUsData.data.branches.map { address2: Address2 ->
                when (viewModel.language) {
                    "en" -> AddressItem(
                        address2.cityName.en,
                        address2.address.en,
                        address2.coordinates.latitude,
                        address2.coordinates.longitude
                    )

                    "ka" -> AddressItem(
                        address2.cityName.ka,
                        address2.address.ka,
                        address2.coordinates.latitude,
                        address2.coordinates.longitude
                    )

                    "ru" -> AddressItem(
                        address2.cityName.ru,
                        address2.address.ru,
                        address2.coordinates.latitude,
                        address2.coordinates.longitude
                    )

                    else -> AddressItem(
                        address2.cityName.en,
                        address2.address.en,
                        address2.coordinates.latitude,
                        address2.coordinates.longitude
                    )
                }
            }
        viewModel.allItems = listItems

        // The placeholder takes index 0, which SpinnerItemSelectedListener reads as no filter.
        val placeholderList = listOf("SPINNER_PLACEHOLDER_TEXT")
        // Null names are dropped and repeats collapse in first-seen order, so Tbilisi, Batumi,
        // Tbilisi gives Tbilisi, Batumi after the placeholder.
        val cities: List<String> =
            viewModel.allItems.mapNotNull { addressItem ->
                addressItem.name
            }.distinct()

        val allCities: List<String> = placeholderList + cities
        // The placeholder-plus-cities list is published through cities.
        viewModel.cities.setValue(allCities)
    }
}

class ContactUsStateObserverAboutUS(private val viewModel: ContactUsViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Compares exact classes, so a subclass of UnknownHostException does not match, and any
        // other failure sets no error.
        if (throwable::class.java == UnknownHostException::class.java)
            viewModel.errorType.setValue(ErrorType.NO_INTERNET)
    }
}
