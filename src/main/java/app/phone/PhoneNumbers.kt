package app.phone

object PhoneNumbers {
    /**
     * The number with the country code in front, e.g. "555123456" with "995" gives
     * "995555123456"; a number that already starts with the code is kept as it is. Null gives the
     * code alone.
     */
    @JvmStatic
    fun withCountryCode(phone: String?, countryCode: String): String {
        val number = phone.orEmpty()
        return if (number.startsWith(countryCode)) number else countryCode + number
    }
}
