/*
 * Names a category by id, name and identificationNumber, each of which is nullable.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") val id:Int?,
    @SerializedName("name") val name:String?,
    @SerializedName("identificationNumber") val identificationNumber:Int?
)
