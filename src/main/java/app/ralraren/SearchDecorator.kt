package app.ralraren

import androidx.recyclerview.widget.RecyclerView

/** The decoration of the library's chip row, which the screen swaps while searching. */
class SearchDecorator : RecyclerView.ItemDecoration()
