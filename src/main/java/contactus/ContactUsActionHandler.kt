/*
 * Handles the contact-us screen's callbacks: opening a branch in a maps app, wiring the contact
 * icons and button, showing the localized address, switching to a no-internet layout and filling
 * the city spinner. Each class holds the fragment, reaches views through its binding and reads
 * state through contactUsViewModel. The spinner's adapter and its SpinnerItemSelectedListener are
 * built from the same address list, so spinner positions index that list directly.
 */
package contactus

import address.AddressItem
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import api.model.game.ErrorType
import app.adapter2.SelectionArrayAdapter
import app.model.ContactUsResponseData
import com.belbetor.features.bottomNavigation.profile.contactUs.ContactUsFragment
import com.google.android.material.imageview.ShapeableImageView

class ContactUsActionHandler(
    private val fragment: ContactUsFragment
) : (AddressItem) -> Unit {
    override fun invoke(item: AddressItem) {
        // An item missing either coordinate opens nothing.
        val latitude = item.latitude ?: return
        val longitude = item.longitude ?: return
        val geoLabel = "$latitude,$longitude"
        // With latitude 41.7 and longitude 44.8 this builds
        // "geo:41.7,44.8?q=41.7,44.8(41.7,44.8)", whose label is the coordinates themselves.
        val geoUri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude($geoLabel)")

        Intent(Intent.ACTION_VIEW, geoUri).apply {
            // Setting the package limits the intent to that one app instead of letting any map
            // handler take it.
            `package` = "com.google.android.apps.maps"
            fragment.startActivity(this)
        }
    }
}

class ContactUsInfoObserver(
    private val fragment: ContactUsFragment
) : (ContactUsResponseData) -> Unit {
    /**
     * Each click listener gets the same contact data with index 0, 1 or 2 to tell the two icons
     * and the contact button apart.
     */
    override fun invoke(contactInfo: ContactUsResponseData) {
        (fragment.binding.iconsLayout.firstIcon as ShapeableImageView)
            .setOnClickListener(ContactClickListener(fragment, contactInfo, 0))
        (fragment.binding.iconsLayout.secondIcon as ShapeableImageView)
            .setOnClickListener(ContactClickListener(fragment, contactInfo, 1))
        fragment.binding.contactLayout.contactButton
            .setOnClickListener(ContactClickListener(fragment, contactInfo, 2))
        fragment.binding.contactLayout.contactTextView.setText(contactInfo.contactMail)

        // Armenian ("hy") shows the English address, and any language outside these four leaves
        // the text as it was.
        when (fragment.contactUsViewModel.language) {
            "ru" -> fragment.binding.infoLayout.infoText.setText(contactInfo.address.ru)
            "ka" -> fragment.binding.infoLayout.infoText.setText(contactInfo.address.ka)
            "hy" -> fragment.binding.infoLayout.infoText.setText(contactInfo.address.en)
            "en" -> fragment.binding.infoLayout.infoText.setText(contactInfo.address.en)
        }
    }
}

class ContactUsErrorObserver(
    private val fragment: ContactUsFragment
) : (Enum<*>) -> Unit {
    override fun invoke(state: Enum<*>) {
        // Only NO_INTERNET changes the layout, and nothing here restores the content for other
        // states.
        if (state == ErrorType.NO_INTERNET) {
            fragment.binding.contentLayout.visibility = View.GONE
            (fragment.binding.noInternetLayout.container as LinearLayout).visibility = View.VISIBLE
        }
    }
}

class ContactUsAddressesObserver(
    private val fragment: ContactUsFragment
) : (List<String>?) -> Unit {
    override fun invoke(addresses: List<String>?) {
        // A null list leaves the spinner untouched.
        if (addresses == null) return
        // The adapter gets its own mutable copy of the list.
        val adapter = SelectionArrayAdapter(fragment.requireContext(), 2131558650, addresses.toMutableList(), 0)
        adapter.setDropDownViewResource(2131558582)
        (fragment.binding.spinnerLayout.spinner as AppCompatSpinner).adapter = adapter

        // Limits the height of the spinner's drop-down popup
        // appcompat's popup field, mPopup (its DropdownPopup is a ListPopupWindow)
        val popupField = AppCompatSpinner::class.java.getDeclaredField("mPopup")
        // The field is private, so access checks must be lifted before it can be read.
        popupField.isAccessible = true
        val popup = popupField.get(fragment.binding.spinnerLayout.spinner as AppCompatSpinner) as ListPopupWindow
        // ListPopupWindow height is in pixels, so the popup gets a fixed 500 px whatever the
        // screen density.
        popup.height = 500

        (fragment.binding.spinnerLayout.spinner as AppCompatSpinner).onItemSelectedListener =
            SpinnerItemSelectedListener(fragment, addresses)
    }
}
