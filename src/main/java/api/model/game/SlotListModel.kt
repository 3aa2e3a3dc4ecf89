/*
 * Holds one game entry's data, with equality across all sixteen fields and a matching hash. Only
 * isFavorite can change after construction, and both equals and hashCode read it, so flipping it
 * while the instance is a key in a hash-based set or map leaves it filed under its old hash.
 */
package api.model.game

import app.model2.Category
import app.model2.Downtime

class SlotListModel(
    val id: Int,
    val gameId: String,
    val name: String,
    val hasJackpot: Boolean,
    val isExclusive: Boolean,
    val isNew: Boolean,
    val isPopular: Boolean,
    val isHot: Boolean,
    val type: String,
    val providerId: String?,
    val imageUrl: String?,
    val bannerUrl: String?,
    var isFavorite: Boolean?,
    val category: Category?,
    val downTime: Downtime?,
    val animation: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotListModel) return false
        if (id != other.id) return false
        if (gameId != other.gameId) return false
        if (name != other.name) return false
        if (hasJackpot != other.hasJackpot) return false
        if (isExclusive != other.isExclusive) return false
        if (isNew != other.isNew) return false
        if (isPopular != other.isPopular) return false
        if (isHot != other.isHot) return false
        if (type != other.type) return false
        if (providerId != other.providerId) return false
        if (imageUrl != other.imageUrl) return false
        if (bannerUrl != other.bannerUrl) return false
        // isFavorite is a nullable Boolean, so null, false and true are three distinct values, and
        // a null flag never equals a false one.
        if (isFavorite != other.isFavorite) return false
        if (category != other.category) return false
        if (downTime != other.downTime) return false
        if (animation != other.animation) return false
        return true
    }

    /**
     * Each field folds in as result = 31 * result + hash, in declaration order, so reordering
     * these lines changes every hash value.
     */
    override fun hashCode(): Int {
        // Int multiplication wraps on overflow without error, so large combined values simply wrap
        // around.
        var result = id.hashCode()
        result = 31 * result + gameId.hashCode()
        result = 31 * result + name.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any flag changes
        // the result.
        result = 31 * result + hasJackpot.hashCode()
        result = 31 * result + isExclusive.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + isPopular.hashCode()
        result = 31 * result + isHot.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (bannerUrl?.hashCode() ?: 0)
        // A null isFavorite hashes as 0 while false hashes as 1237, in line with equals treating
        // them as different.
        result = 31 * result + (isFavorite?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (downTime?.hashCode() ?: 0)
        result = 31 * result + (animation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SlotListModel(id=$id, gameId=$gameId, name=$name, hasJackpot=$hasJackpot, isExclusive=$isExclusive, isNew=$isNew, isPopular=$isPopular, isHot=$isHot, type=$type, providerId=$providerId, imageUrl=$imageUrl, bannerUrl=$bannerUrl, isFavorite=$isFavorite, category=$category, downTime=$downTime, animation=$animation)"
    }


}
