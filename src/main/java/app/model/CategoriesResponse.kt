package app.model

import com.google.gson.annotations.SerializedName

/**
 * The FAQ document: its categories, each with its questions.
 */
data class CategoriesResponse(
    @SerializedName("categories")
    val categories: List<CategoryItem>
)

/**
 * One FAQ category (its id, icon, title and description in the app's languages) and its
 * questions, in the order shown.
 */
data class CategoryItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: LocalizedName?,
    @SerializedName("description")
    val description: LocalizedName?,
    @SerializedName("questions")
    val questions: List<GameCategory>
)

/**
 * One FAQ question and its answer, each in the app's languages.
 */
data class GameCategory(
    @SerializedName("question")
    val question: LocalizedName?,
    @SerializedName("answer")
    val answer: LocalizedName?
)
