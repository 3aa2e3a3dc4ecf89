/*
 * Returns, on each call, a value chosen by an integer type code fixed at construction. Most codes
 * cast the instance to one fragment class and return its arguments Bundle through a shared helper
 * that throws when the fragment has none. Code 11 instead groups the entries of a KeyedEntries
 * instance into a GroupedMap. The cast happens only inside invoke, so a code paired with the wrong
 * instance fails on the first call, not at construction.
 */
package app.lambdas

import android.os.Bundle
import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.fragment.app.Fragment
import app.core.CompositeKey
import app.core.KeyedEntries
import app.grouping.GroupedMap
import app.keys.KeyEntry
import com.belbetor.features.authorization.freeToPlay.FreeToPlayFragment
import com.belbetor.features.authorization.userRecovery.passwordRecovery.PasswordRecoveryFragment
import com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit.PasswordRecoveryInitFragment
import com.belbetor.features.authorization.userRecovery.recoveryBottomSheet.UserInformationRecoveryBottomSheetDialogFragment
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferFragment
import com.belbetor.features.bottomNavigation.belvaLix.BelvaLixFragment
import com.belbetor.features.bottomNavigation.profile.casino.search.ObneMexFragment
import com.belbetor.features.bottomNavigation.profile.lorviVex.CrashGamesFragment
import com.belbetor.features.bottomNavigation.profile.faq.questions.QuestionsFragment
import com.belbetor.features.bottomNavigation.profile.myAccount.MyAccountFragment
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo.UpdateContactInfoFragment
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.webview.PaymentOperationWebViewFragment
import com.belbetor.features.bottomNavigation.profile.poker.PokerFragment
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsFragment
import com.belbetor.features.bottomNavigation.slots.notifications.details.NotificationDetailsFragment
import com.belbetor.features.bottomNavigation.slots.search.GameSearchFragment

class ArgumentsOrDataSupplier(private val type: Int, private val instance: Any?) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                // A null instance or one of another class makes this cast throw before the helper
                // runs, and the same holds for every fragment code.
                getArgumentsOrException(instance as PrivateOfferFragment)
            }

            1 -> {
                getArgumentsOrException(instance as PaymentOperationWebViewFragment)
            }

            2 -> {
                getArgumentsOrException(instance as BelvaLixFragment)
            }

            3 -> {
                getArgumentsOrException(instance as PokerFragment)
            }

            4 -> {
                getArgumentsOrException(instance as ProfileFragment)
            }

            5 -> {
                getArgumentsOrException(instance as ObneMexFragment)
            }

            6 -> {
                getArgumentsOrException(instance as CrashGamesFragment)
            }

            7 -> {
                getArgumentsOrException(instance as FreeToPlayFragment)
            }

            8 -> {
                getArgumentsOrException(instance as QuestionsFragment)
            }

            9 -> {
                getArgumentsOrException(instance as MyAccountFragment)
            }

            10 -> {
                getArgumentsOrException(instance as NotificationsFragment)
            }

            11 -> {
                // Groups the entries by their key; a key seen more than once maps to a list of entries.
                val entries = (instance as KeyedEntries).entries
                // Presized to the entry count, which bounds the number of distinct keys.
                val map = MutableScatterMap<Any, Any>(entries.size)
                // Walking by index keeps each group's entries in source order.
                for (i in 0 until entries.size) {
                    val entry = entries[i] as KeyEntry
                    val objectKey = entry.objectKey
                    // A non-null objectKey is paired with the key, so entries that share a key but
                    // differ in objectKey form separate groups; a null objectKey leaves the bare
                    // key.
                    val key: Any = if (objectKey != null) CompositeKey(entry.key, objectKey) else entry.key
                    // A slot holds a lone entry until a second one arrives. For example, keys a,
                    // b, a, a give b -> e2 and a -> [e1, e3, e4]: e3 wraps e1 into a two-element
                    // list and e4 is appended to it.
                    map.compute(key) { _, previous ->
                        when (previous) {
                            null -> entry
                            is MutableObjectList<*> -> {
                                @Suppress("UNCHECKED_CAST")
                                (previous as MutableObjectList<Any>).add(entry)
                                previous
                            }
                            else -> MutableObjectList<Any>(2).apply {
                                add(previous)
                                add(entry)
                            }
                        }
                    }
                }
                // Each value is thus either a single KeyEntry or a MutableObjectList of them, and
                // readers must handle both shapes.
                GroupedMap(map)
            }

            12 -> {
                getArgumentsOrException(instance as PasswordRecoveryFragment)
            }

            13 -> {
                getArgumentsOrException(instance as NotificationDetailsFragment)
            }

            14 -> {
                getArgumentsOrException(instance as PasswordRecoveryInitFragment)
            }

            15 -> {
                getArgumentsOrException(instance as UserInformationRecoveryBottomSheetDialogFragment)
            }

            16 -> {
                getArgumentsOrException(instance as GameSearchFragment)
            }

            else -> {
               // Every code outside 0 to 16, negatives included, lands here and treats the
               // instance as an UpdateContactInfoFragment.
               getArgumentsOrException(instance as UpdateContactInfoFragment)
            }
        }
    }

    /**
     * Reads the arguments at call time, so repeated invocations see the current Bundle; a fragment
     * without arguments raises IllegalStateException, naming the fragment through its toString.
     */
    private fun getArgumentsOrException(fragment: Fragment): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
