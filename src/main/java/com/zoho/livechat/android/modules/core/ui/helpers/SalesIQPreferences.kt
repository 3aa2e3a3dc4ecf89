package com.zoho.livechat.android.modules.core.ui.helpers

import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetDataFromSharedPreferencesUseCases
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.SaveDataToSharedPreferencesUseCases
import com.zoho.salesiqembed.ktx.orFalse

internal object SalesIQPreferences {

    /**
     * Internal access to the common preferences data source.
     */
    private val commonPreferencesRepository: CommonPreferencesRepository by lazy {
        // Created on first access and then reused, so every read, write, removal and clear made
        // through this object shares one repository instance.
        CommonPreferencesRepository()
    }

    /**
     * Internal access to the `GetDataFromSharedPreferencesUseCases` use cases.
     */
    @JvmStatic
    val dataUseCase: GetDataFromSharedPreferencesUseCases by lazy {
        // Built lazily over the same repository. contains reads through it, while the typed
        // getters call the repository directly.
        GetDataFromSharedPreferencesUseCases(commonPreferencesRepository)
    }

    /**
     * Returns the string value associated with the given [PreferenceKey], or [defaultValue] if no mapping exists.
     *
     * @param preferenceKey The key identifying the preference to retrieve.
     * @param defaultValue An optional default string value to return if the key does not exist.
     * @return The string value for the given key if found; otherwise, [defaultValue].
     */
    @Suppress("unused")
    @JvmStatic
    @JvmOverloads
    fun getString(preferenceKey: PreferenceKey, defaultValue: String? = null): String? = commonPreferencesRepository.getString(
        preferenceKey = preferenceKey,
        defaultValue = defaultValue
    ).data

    /**
     * Returns the boolean value associated with the given [PreferenceKey], or [defaultValue] if no mapping exists.
     *
     * @param preferenceKey The key identifying the preference to retrieve.
     * @param defaultValue An optional default boolean value to return if the key does not exist.
     * @return The boolean value for the given key if found; otherwise, [defaultValue].
     */
    @JvmStatic
    @JvmOverloads
    fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean = false): Boolean = commonPreferencesRepository.getBoolean(
        preferenceKey = preferenceKey,
        defaultValue = defaultValue
    ).data ?: defaultValue

    /**
     * Returns the set of strings associated with the given [PreferenceKey], or [defaultValue] if no mapping exists.
     *
     * @param preferenceKey The key identifying the preference to retrieve.
     * @param defaultValue An optional default set of strings to return if the key does not exist.
     * @return The set of strings for the given key if found; otherwise, [defaultValue].
     */
    @Suppress("unused")
    @JvmStatic
    @JvmOverloads
    fun getStringSet(preferenceKey: PreferenceKey, defaultValue: Set<String>? = null): Set<String>? = commonPreferencesRepository.getStringSet(
        preferenceKey = preferenceKey,
        defaultValue = defaultValue
    ).data

    /**
     * Returns the integer value associated with the given [PreferenceKey], or [defaultValue] if no mapping exists.
     *
     * @param preferenceKey The key identifying the preference to retrieve.
     * @param defaultValue An optional default integer value to return if the key does not exist.
     * @return The integer value for the given key if found; otherwise, [defaultValue].
     */
    @JvmStatic
    @JvmOverloads
    fun getInt(preferenceKey: PreferenceKey, defaultValue: Int = 0): Int =
        commonPreferencesRepository.getInt(
            preferenceKey = preferenceKey,
            defaultValue = defaultValue
        ).data ?: defaultValue

    /**
     * Returns the long value associated with the given [PreferenceKey], or [defaultValue] if no mapping exists.
     *
     * @param preferenceKey The key identifying the preference to retrieve.
     * @param defaultValue An optional default long value to return if the key does not exist.
     * @return The long value for the given key if found; otherwise, [defaultValue].
     */
    @JvmStatic
    @JvmOverloads
    fun getLong(preferenceKey: PreferenceKey, defaultValue: Long = 0): Long = commonPreferencesRepository.getLong(
        preferenceKey = preferenceKey,
        defaultValue = defaultValue
    ).data ?: defaultValue

    /**
     * Creates a new `SaveDataToSharedPreferencesUseCases` on each access.
     */
    @JvmStatic
    val saveDataUseCase: SaveDataToSharedPreferencesUseCases
        get() = SaveDataToSharedPreferencesUseCases(commonPreferencesRepository)

    /**
     * Removes an entry with the specified key from the preferences data source.
     *
     * @param preferenceKey The key of the item to be removed from the shared preferences.
     * @return A result indicating whether the removal operation was successful or encountered an error.
     */
    @JvmStatic
    fun remove(preferenceKey: PreferenceKey) = commonPreferencesRepository.remove(
        preferenceKey = preferenceKey
    )

    /**
     * Checks whether a value is stored for the given key.
     *
     * @param preferenceKey The identifier for the preference to be checked.
     * @return `true` if a value is stored for the key; `false` otherwise or if the check fails.
     */
    @Suppress("unused")
    @JvmStatic
    fun contains(preferenceKey: PreferenceKey) = dataUseCase.contains(
        preferenceKey = preferenceKey
    ).data.orFalse()

    /**
     * Stores a `Boolean` value into SharedPreferences.
     *
     * @param preferenceKey The identifier for the preference to be stored.
     * @param value The `Boolean` value to be saved.
     * @return The `SaveDataToSharedPreferencesUseCases` used for the operation.
     */
    @Suppress("unused")
    @JvmStatic
    fun putBoolean(preferenceKey: PreferenceKey, value: Boolean) = saveDataUseCase.putBoolean(
        preferenceKey = preferenceKey,
        value = value
    )

    /**
     * Stores a `Int` value into SharedPreferences.
     *
     * @param preferenceKey The identifier for the preference to be stored.
     * @param value The `Int` value to be saved.
     * @return The `SaveDataToSharedPreferencesUseCases` used for the operation.
     */
    @Suppress("unused")
    @JvmStatic
    fun putInt(preferenceKey: PreferenceKey, value: Int) = saveDataUseCase.putInt(
        preferenceKey = preferenceKey,
        value = value
    )

    /**
     * Stores a `Long` value into SharedPreferences.
     *
     * @param preferenceKey The identifier for the preference to be stored.
     * @param value The `Long` value to be saved.
     * @return The `SaveDataToSharedPreferencesUseCases` used for the operation.
     */
    @Suppress("unused")
    @JvmStatic
    fun putLong(preferenceKey: PreferenceKey, value: Long) = saveDataUseCase.putLong(
        preferenceKey = preferenceKey,
        value = value
    )

    /**
     * Stores a `Set<String>` value into SharedPreferences.
     *
     * @param preferenceKey The identifier for the preference to be stored.
     * @param value The `Set<String>` value to be saved.
     * @return The `SaveDataToSharedPreferencesUseCases` used for the operation.
     */
    @Suppress("unused")
    @JvmStatic
    fun putStringSet(preferenceKey: PreferenceKey, value: Set<String?>) = saveDataUseCase.putStringSet(
        preferenceKey = preferenceKey,
        value = value
    )

    /**
     * Stores a `String` value into SharedPreferences.
     *
     * @param preferenceKey The identifier for the preference to be stored.
     * @param value The `String` value to be saved.
     * @return The `SaveDataToSharedPreferencesUseCases` used for the operation.
     */
    @Suppress("unused")
    @JvmStatic
    fun putString(preferenceKey: PreferenceKey, value: String?) = saveDataUseCase.putString(
        preferenceKey = preferenceKey,
        value = value
    )

    /**
     * Removes all entries from the encrypted preferences data source.
     *
     * @return A result indicating whether the clear operation was successful or encountered an error.
     */
    @JvmStatic
    fun clearEncryptedData() = saveDataUseCase.clearEncryptedData()
}
