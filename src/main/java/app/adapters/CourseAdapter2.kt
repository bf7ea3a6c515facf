/*
 * Shows courses as cards, binding each CourseView into the item_courses layout and tinting the
 * name and colour bar from the model's colour strings. Taps on the card and on its profile button
 * go back to the two lambdas given at construction, each receiving that row's course.
 */
package app.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseCardBaseBinding
import app.main.observers.BindingInflater
import pe.com.priririo.cubicol.model.CourseView
import pe.cubicol.android.sanfrancisco.R

class CourseAdapter2(
        val list: List<CourseView>,
       val onClickCourse : (course : CourseView) -> Unit,
val onClickProfile : (course : CourseView) -> Unit,
) : RecyclerView.Adapter<CourseAdapter2.CourseViewHolder>() {



    override fun getItemCount() = if (list.isNotEmpty()) list.size else 0

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     * Changes made to one row's views, such as the hidden profile button, therefore stay with that
     * course.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemId(position: Int) = position.toLong()

    class CourseViewHolder(courseBinding: CourseCardBaseBinding): RecyclerView.ViewHolder(courseBinding.root){
        val binding: CourseCardBaseBinding = courseBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseAdapter2.CourseViewHolder {
        val binding: CourseCardBaseBinding = parent.inflate(R.layout.item_courses)
        val holder: CourseViewHolder = CourseAdapter2.CourseViewHolder(binding)
        return holder
    }

    override fun onBindViewHolder(holder: CourseAdapter2.CourseViewHolder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            // 36: variable del curso en el layout
            setVariable(36, model)
            executePendingBindings()
        }

        holder.binding.apply {
            // Sin código de empresa se oculta el perfil
            if (model.empCod.isNullOrEmpty()) {
                profileButton.visibility = View.GONE
            }
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so colorSB
            // and whichever bar colour is chosen must be colour strings such as "#1E88E5".
            courseName.setTextColor(Color.parseColor(model.colorSB))
            // hexColor is used when present, and a null or empty value falls back to colorPB. For
            // example, hexColor "" with colorPB "#FF0000" tints the bar red.
            if(model.hexColor.isNullOrEmpty()) {
                colorBar.background.setTint(Color.parseColor(model.colorPB))
            }else {
                colorBar.background.setTint(Color.parseColor(model.hexColor))
            }

            // Both listeners are set again on every bind and capture this row's model, so a click
            // reports the course being shown.
            courseCard.setOnClickListener { onClickCourse(model) }
            profileButton.setOnClickListener { onClickProfile(model) }
        }
    }
}

// The adapter's names for the views of item_courses.
private val CourseCardBaseBinding.profileButton get() = flSeeProfile
private val CourseCardBaseBinding.courseName get() = txtName
private val CourseCardBaseBinding.colorBar get() = rlCourse
private val CourseCardBaseBinding.courseCard get() = root
