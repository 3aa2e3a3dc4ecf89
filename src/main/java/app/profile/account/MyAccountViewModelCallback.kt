/*
 * Handles the results and failures of the account screen's requests, with each instance fixed to
 * one branch by kind. Successful responses are merged into the view model's shared items list
 * through fillAccountInfo and then republished via itemsLiveData. Failures merge placeholder
 * responses parsed from inline JSON, so the list still has data to show. The profile branch also
 * restarts the view model's countdown timer, while other branches drive loading arguments, HTTP
 * status codes and the no-internet message.
 */
package app.profile.account

import android.os.Bundle
import flow.AccountFlowType
import app.account.response.EmptyAckResponse
import app.account.response.EmptyCodeResponse
import app.account.response.EmptyStatusResponse
import app.account.response.IdDocumentsResponse
import app.account.response.LanguageSettingResponse
import app.account.response.UserProfileResponseModel
import app.adapter.fillAccountInfo
import api.model.game.ErrorType
import v2.ErrorReporter
import app.api.errors.HttpStatusException as SingularApiException
import com.belbetor.features.bottomNavigation.profile.myAccount.MyAccountViewModel
import com.google.gson.GsonBuilder
import java.net.UnknownHostException
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class MyAccountViewModelCallback(
    private val viewModel: MyAccountViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as EmptyAckResponse
                val statusCode = response.statusCode
                // Only codes 134 and 120 change hasLoaded, setting it to true and false
                // respectively; any other status leaves it as it was.
                if (statusCode != 134) {
                    if (statusCode == 120) {
                        viewModel.hasLoaded = false
                    }
                } else {
                    viewModel.hasLoaded = true
                }
            }
            1 -> {
                val error = value as Throwable
                val items = viewModel.items
                // on failure, fill the documents section with placeholder data
                val gson = GsonBuilder().create()
                // The placeholder documents response is parsed anew on each failure and passed as
                // the only non-null section argument to fillAccountInfo.
                val idDocuments = gson.fromJson(
                    "{ \"StatusCode\": 10, \"IDDocuments\": [{ \"ID\": 9005760, \"DocumentTypeID\": 16, \"DocumentNumber\": \"15*****66\", \"PersonalID\": \"-1\", \"DocumentCountryID\": 268, \"DocumentScanImages\": [], \"DocumentLivenessImages\": [], \"DocumentIssueDate\": null, \"DocumentExpirationDate\": \"2026-12-18\", \"DocumentIssuingAuthority\": null, \"DocumentIssuingPlace\": null, \"DateModified\": \"2022-06-25T11:39:09+04:00\", \"DocumentStatus\": 1, \"IP\": null } ] }",
                    IdDocumentsResponse::class.java
                )

                fillAccountInfo(items, null, idDocuments, null, null)
                // Reassigning the shared list to itemsLiveData republishes it to observers, even
                // though the reference is unchanged.
                viewModel.itemsLiveData.value = items
            }
            2 -> {
                val item = value as LanguageSettingResponse
                // The response's languageIsoCode is stored in firstName as it stands, before the
                // language section is filled.
                viewModel.firstName = item.languageIsoCode
                val items = viewModel.items
                fillAccountInfo(items, null, null, item, null)
                viewModel.itemsLiveData.value = items
            }
            3 -> {
                val error = value as Throwable
                val items = viewModel.items
                // on failure, fill the language section with placeholder data
                val gson = GsonBuilder().create()
                // The fallback language response uses "-1" as its language, matching the -1 values
                // that the profile fallback puts in its fields.
                val profile = gson.fromJson("{\n" +
                        "    \"StatusCode\": 10,\n" +
                        "    \"Lang\": \"-1\"\n" +
                        "}", LanguageSettingResponse::class.java
                )
                fillAccountInfo(items, null, null, profile, null)
                viewModel.itemsLiveData.value = items
            }
            4 -> {
                val response = value as EmptyStatusResponse
                viewModel.refreshProfile()
            }
            5 -> {
                val response = value as EmptyCodeResponse
                // Only status 118 acts. The Bundle built here goes to loadingLiveData, the same
                // LiveData that the fragment callback's Bundle branch resets after navigating.
                if (response.statusCode == 118) {
                    val args = Bundle().apply {
                        // lastName is passed as it stands under the selected communication
                        // language key.
                        putString("selected_communication_language", viewModel.lastName)
                        putSerializable("enum", AccountFlowType.CommunicationLanguageUpdate)
                        // The code goes to the user's number, which the phone row (11) shows: the code screen names it
                        putString("userTel", (viewModel.items[11] as app.userinfo.UserInfo).description)
                    }
                    viewModel.loadingLiveData.value = args
                }
            }
            6 -> {
                val error = value as Throwable
                // The exact class is compared, so subclasses of the HTTP status exception are
                // ignored, as are all other failures. Only a matching error posts its status code
                // to liveData.
                if (error.javaClass == SingularApiException::class.java) {
                    val code = (error as SingularApiException).statusCode
                    viewModel.liveData.value = code
                }
            }
            7 -> {
                val result = value as UserProfileResponseModel
                // applyResult runs before the list is filled. profileName is then both passed to
                // fillAccountInfo and parsed as the countdown target.
                viewModel.applyResult(result)
                val items = viewModel.items
                fillAccountInfo(items, result, null, null, viewModel.profileName)
                viewModel.itemsLiveData.value = items

                // start a countdown until the parsed date, if it can be parsed
                val w = viewModel.profileName
                var num: Long? = null
                try {
                    // If the target is 90 seconds after the current UTC time, num becomes 90000,
                    // and a past target gives a negative count. An unparsable or null value throws
                    // inside the try, which leaves num null, so no timer starts.
                    val format: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
                    val at: ZonedDateTime = ZonedDateTime.parse(w, format)
                    val duration = Duration.between(ZonedDateTime.now(ZoneOffset.UTC), at)
                    num = duration.toMillis()
                } catch (ex: Exception) {
                }
                if (num != null) {
                    // The previous timer is cancelled before replacement, so the old countdown
                    // does not keep running alongside the new one.
                    viewModel.timer?.cancel()
                    viewModel.timer = MyAccountCountdownTimer(num, viewModel, result)
                    viewModel.timer!!.start()
                }
            }
            8 -> {
                val result = value as Throwable

                // on failure, fill the profile section with placeholder data
                val items = viewModel.items
                val gson = GsonBuilder().create()
                // The fallback profile sets most fields to -1 or "-1", with Town as "N/A" and both
                // flags false.
                val profile = gson.fromJson(
                    "{\n" +
                            "    \"StatusCode\": 10,\n" +
                            "    \"UserID\": -1,\n" +
                            "    \"Name\": \"-1\",\n" +
                            "    \"Surname\": \"-1\",\n" +
                            "    \"MiddleName\": null,\n" +
                            "    \"Gender\": -1,\n" +
                            "    \"UserName\": \"-1\",\n" +
                            "    \"CountryID\": -1,\n" +
                            "    \"Address\": {\n" +
                            "        \"AddressLine3\": null,\n" +
                            "        \"AddressLine2\": null,\n" +
                            "        \"AddressLine1\": \"-1\",\n" +
                            "        \"Town\": \"N/A\",\n" +
                            "        \"Region\": null,\n" +
                            "        \"PostCode\": null,\n" +
                            "        \"County\": null\n" +
                            "    },\n" +
                            "    \"BirthDate\": \"-1\",\n" +
                            "    \"Email\": \"-1\",\n" +
                            "    \"Tel\": \"-1\",\n" +
                            "    \"StatusID\": -1,\n" +
                            "    \"IsOTPOn\": false,\n" +
                            "    \"HasClubCard\": false,\n" +
                            "    \"Language\": \"-1\",\n" +
                            "    \"TelephoneCode\": \"-1\",\n" +
                            "    \"DateRegistered\": null,\n" +
                            "    \"ActiveNotifications\": -1,\n" +
                            "    \"PreferredCurrencyID\": -1,\n" +
                            "    \"VerifiedContactChannel\": -1,\n" +
                            "    \"AdditionalData\": null\n" +
                            "}", UserProfileResponseModel::class.java
                )
                fillAccountInfo(items, profile, null, null, null)
                viewModel.itemsLiveData.value = items

                // Only an exact UnknownHostException reports the no-internet error to
                // messageLiveData; any other failure just leaves the placeholder profile in place.
                if (result.javaClass == UnknownHostException::class.java) {
                    val liveData = viewModel.messageLiveData
                    ErrorReporter.report(ErrorType.NO_INTERNET, liveData)
                }
            }
            else -> {
                // Any kind above 8 treats the value as a successful documents response and passes
                // it as the documents argument.
                val response = value as IdDocumentsResponse
                val items = viewModel.items
                fillAccountInfo(items, null, response, null, null)
                viewModel.itemsLiveData.value = items
            }
        }
    }
}
