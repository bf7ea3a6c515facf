/*
 * Pairs a file type with a path and gives the pair value equality, so two instances with equal
 * type and path compare and hash alike.
 */
package app.files

class FileTypePath(val type: String, val path: String) {
    override fun toString() = "PathOz(type=$type, path=$path)"

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        return if(other !is FileTypePath) false
        else this.type == other.type && this.path == other.path
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances always have equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }
}
