package addresscallbacks

import addressitems.AddressId

/** Told which address the user picked in an address list. */
fun interface AddressSelectedCallback {
    operator fun invoke(addressId: AddressId)
}
