/*
 * Describes one account-information row whose description and text color are mutable. Equality and
 * hash cover all five properties, so changing either mutable one changes both.
 */
package app.userinfo

class UserInfo(
    var description: String?,
    val id: Int,
    val subTitle: Int,
    val image: Int
) : AccountInformationViewItem() {

    var textColor: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false
        if (id != other.id) return false
        if (subTitle != other.subTitle) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (textColor != other.textColor) return false
        return true
    }

    /**
     * id, subTitle and image are Ints whose hash is their own value. For id 2, subTitle 3, a null
     * description, image 4 and a null color, the result runs 2, 65, 2015, 62469, then 1936539.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + image.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserInfo(id=$id, subTitle=$subTitle, description=$description, image=$image, textColor=$textColor)"
    }

}
