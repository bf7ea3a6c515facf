/*
 * Click listener for RightMenuAdapter rows whose constructor argument order picks the behaviour.
 * The order (option, owner, position) selects on tap, and (owner, position, option) only expands.
 * In select mode, an option with an empty option field expands instead. Otherwise the listener
 * calls onItemClick, stores the position as selectedPosition and redraws every row.
 */
package app.adapters

import android.view.View
import pe.com.priririo.cubicol.model.RightUserMenuView

class RightUserMenuClickListener private constructor(
    private val option: RightUserMenuView,
    private val owner: RightMenuAdapter,
    private val position: Int,
    private val type: Int
): View.OnClickListener {
    constructor(option: RightUserMenuView,owner: RightMenuAdapter,position: Int):this(option,owner,position,0)
    constructor(owner: RightMenuAdapter,position: Int,option: RightUserMenuView):this(option,owner,position,1)
    override fun onClick(v: View?) {
        when(type){
            0 ->{
                if (option.option.isEmpty()){
                    owner.onExpandClick(position,option)
                }
                else{
                    owner.onItemClick(position,option)
                    owner.selectedPosition = position
                    owner.notifyDataSetChanged()
                }
            }
            else -> owner.onExpandClick(position,option)
        }
    }
}
