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
 * One FAQ category and its questions, in the order shown.
 */
data class CategoryItem(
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
