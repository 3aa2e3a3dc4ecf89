/*
 * Checks a bare PasswordChangeBaseViewModel under Robolectric, with no screen. Each password
 * rule's flag is set apart from the others. A result code of 200 goes to errorCode and leaves the
 * earlier animation state. The snackbar event gives its type to the first take only.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import snackbar.SnackbarType

@RunWith(RobolectricTestRunner::class)
class PasswordRulesAuthTest {

    /**
     * The flags are read in the order length, symbol, number, lower case, upper case, and the
     * expected lists below follow that order.
     */
    private fun rules(vm: PasswordChangeBaseViewModel) = listOf(
        vm.lengthValid.value, vm.symbolValid.value, vm.numberValid.value,
        vm.lowerCaseValid.value, vm.upperCaseValid.value
    )

    @Test
    fun passwordRulesMarkEachRuleOnItsOwn() {
        val vm = PasswordChangeBaseViewModel()
        vm.validatePassword("")
        assertEquals(List(5) { false }, rules(vm))
        vm.validatePassword("Abcdefg1!")
        assertEquals(List(5) { true }, rules(vm))
        // 31 characters break only the length rule.
        vm.validatePassword("Abcdefg1!" + "x".repeat(22))
        assertEquals(listOf(false, true, true, true, true), rules(vm))
        // A straight quote, an apostrophe or a bracket is a symbol too.
        for (symbol in listOf("\"", "'", "[", "]")) {
            vm.validatePassword("Abcdefg1$symbol")
            // The symbol is the failure message, so a failing case names its character.
            assertEquals(symbol, true, vm.symbolValid.value)
        }
    }

    @Test
    fun unknownResultCodeGoesToErrorCodeAndSnackbarFiresOnce() {
        val vm = PasswordChangeBaseViewModel()
        vm.setAnimationState(113)
        // The earlier 113 stays in animationState while 200 is put in errorCode.
        vm.setAnimationState(200)
        assertEquals(113, vm.animationState.value)
        assertEquals(200, vm.errorCode.value)
        vm.showSnackbarError()
        val event = vm.snackbarError.value!!
        assertEquals(SnackbarType.SNACKBAR_ERROR, event.take())
        // A second take gives null, so a re-observed event does not show the snackbar again.
        assertNull(event.take())
    }
}
