package contactus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.model.ContactUsResponseData
import com.belbetor.features.bottomNavigation.profile.contactUs.ContactUsFragment

/**
 * The contact screen's contact buttons: [kind] 0 dials the first phone number, 1 writes to the
 * contact mail and 2 to the documents mail. A missing number or address, or no app to take the
 * intent, leaves the tap without effect.
 */
class ContactClickListener(
    private val fragment: ContactUsFragment,
    private val contactInfo: ContactUsResponseData,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val uri = when (kind) {
            0 -> contactInfo.phoneList.firstOrNull()?.let { Uri.parse("tel:$it") }
            1 -> contactInfo.contactMail?.let { Uri.parse("mailto:$it") }
            else -> contactInfo.docsMail?.let { Uri.parse("mailto:$it") }
        } ?: return
        val action = if (kind == 0) Intent.ACTION_DIAL else Intent.ACTION_SENDTO
        try {
            fragment.startActivity(Intent(action, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
