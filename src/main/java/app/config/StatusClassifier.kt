/*
 * Maps a nullable status code to an OperationStatus by membership in three disjoint code sets;
 * null and any code outside all three give Unknown.
 */
package app.config

object StatusClassifier {

    private val success = setOf(100, 101)
    private val pending = setOf(0, 1, 2, 3, 31, 98, 99)
    private val failed = setOf(6, 20, 21, 22, 25, 26, 49, 50, 51, 110)

    fun classify(code: Int?): OperationStatus = when {
        code == null -> OperationStatus.Unknown
        code in success -> OperationStatus.Success
        code in failed -> OperationStatus.Failed
        code in pending -> OperationStatus.Pending
        else -> OperationStatus.Unknown
    }
}
