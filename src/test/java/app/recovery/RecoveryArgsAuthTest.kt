package app.recovery

import android.os.Bundle
import android.os.Parcel
import app.alertdialog.AlertDialogBundleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecoveryArgsAuthTest {

    @Test
    fun recoveryActionHandsUserNameToTheSheetArgs() {
        val args = RecoveryBottomSheetArgs.fromBundle(RecoveryToPasswordAction("neo").arguments)
        assertEquals("neo", args.userName)
        assertTrue(RecoveryToPasswordAction("neo").arguments.getBoolean("fromAuthorization"))
        assertThrows(IllegalArgumentException::class.java) {
            RecoveryBottomSheetArgs.fromBundle(Bundle())
        }
    }

    @Test
    fun alertBundleDataSurvivesParcelWithNulls() {
        val data = AlertDialogBundleData(
            null, 7, 6, 1, 2, true, null, false, 3, "1-5", null, "2026-01-01", true
        )
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(data, AlertDialogBundleData.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
