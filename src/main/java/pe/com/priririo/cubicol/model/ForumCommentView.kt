/*
 * Represents a forum comment with nested replies and formats its fields for display. The getters
 * turn the HTML answer, the timestamp and the reply count into strings. obtainRecursive walks the
 * subComments tree and collects the nodes into this instance's myList.
 */
package pe.com.priririo.cubicol.model

import android.text.Html
import android.util.Log
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

data class ForumCommentView(val id:String, val urlPhoto:String, val alumName:String, val answer:String,
                            val date:String, val attach: List<AttachRequestView>?, val subComments: List<ForumCommentView>?,
                            var isExpanded:Boolean = false){
    /**
     * This list is never cleared, so each obtainRecursive call appends to what earlier calls
     * added.
     */
    val myList: MutableList<ForumCommentView> = ArrayList()

    fun getAnswerParsed():String{
        return try {
            Html.fromHtml(answer).toString()
        }catch (e:Exception){
            ""
        }
    }

    /**
     * An empty date gives "- -". A date that doesn't match the pattern is logged and leaves an
     * empty string.
     */
    fun getFinalDatePub():String{
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("es","ES"))
        var stringDate  = ""
        if (date.isNotEmpty()){
            try {
                val dateComment  = dateFormat.parse(date)
                stringDate = (DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale("es", "ES"))
                    .format(dateComment) as String)
            }catch (e:Exception){
                Log.i("ERROR UTIL CLASS", e.localizedMessage)
            }
        }else{
            stringDate = "- -"
        }
        return stringDate
    }

    fun getCountSubComment():String{
        return if (!subComments.isNullOrEmpty()) "Ver ${subComments.size} respuesta mas" else "0"
    }

    fun getFirstName():String{
        val r = alumName.split(" ").toMutableList()
        // split returns at least one element, so "Ana Ruiz" gives "Ana".
        return if (r.size >= 1) r[0] as String else ""
    }

    // Flattens the comment tree depth-first into myList
    fun obtainRecursive(list:List<ForumCommentView>):List<ForumCommentView>{
        if (list.isNotEmpty()){
            // Pre-order: A with reply B, followed by C, yields A, B, C. The results of map are
            // discarded.
            list.map {
                myList.add(it)
                obtainRecursive(it.subComments ?: ArrayList())
            }
        }
        return myList
    }
}
