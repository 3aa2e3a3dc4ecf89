package app.installation

class FirebaseInstallationId(val fid: String?, val authToken: String?) {

    /**
     * @return `true` if this object is the same as the obj argument; `false` otherwise.
     */
    override fun equals(o : Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is FirebaseInstallationId) {
            return false
        }

        if (fid != o.fid) {
            return false
        }
        if (authToken != o.authToken) {
            return false
        }
        return true
    }

    /**
     * @return a hash code value for this object.
     */
    override fun hashCode(): Int {
        // Null fields hash as 0, matching equals, which treats two null fields as equal; 31
        // combines the two field hashes.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=" + fid + ", authToken=" + authToken + ")"
    }
}
