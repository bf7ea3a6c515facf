/*
 * Flattens nested publications into one pre-order list when the object is built, and carries the
 * rubrics list as given.
 */
package pe.com.priririo.cubicol.domain.entity.showHomework

data class ShowHomeworkDataEntity(
    val publicaciones: List<ShowHomeworkPublicationEntity>?,
    val rubrics: List<RubricEntity>?
) {
    /**
     * Must stay declared above listFinalForum because initializers run top to bottom, so
     * getForumRecursive would otherwise add to an unset list.
     */
    val listForum: MutableList<ShowHomeworkPublicationEntity> = arrayListOf()
    /**
     * Refers to the same list object as listForum. As body properties, neither is part of the data
     * class equals, hashCode or toString.
     */
    val listFinalForum: List<ShowHomeworkPublicationEntity> =
        getForumRecursive(publicaciones)

    // Flattens the publication tree depth-first into listForum.
    private fun getForumRecursive(list: List<ShowHomeworkPublicationEntity>?): List<ShowHomeworkPublicationEntity> {
        // Null or empty input adds nothing. For example, A with children B and C, followed by D,
        // yields A, B, C, D.
        if (!list.isNullOrEmpty()) {
            val lstChildren: MutableList<List<ShowHomeworkPublicationEntity?>> =
                ArrayList(list.size)
            list.forEach { forum ->
                listForum.add(forum)
                val lstFindChildren: List<ShowHomeworkPublicationEntity> =
                    forum.publicaciones ?: arrayListOf()
                lstChildren.add(getForumRecursive(lstFindChildren))
            }
        }
        return listForum
    }
}
