/*
 * Renames generated binding fields to the names MainActivity uses; each is a read-only extension
 * property returning the underlying view or included binding.
 */
package pe.com.priririo.cubicol.features.ui.main

import app.databinding.MainDrawerBinding
import app.databinding.MenuBinding
import app.databinding.RecyclerActionBinding

// MainActivity's names for the views of activity_main and its two drawers.
val MainDrawerBinding.myIncludeNav: MenuBinding get() = drawerMenu
/**
 * Typed as the included bindings, so the drawer extensions further down apply directly to these
 * results.
 */
val MainDrawerBinding.includeRightNav: RecyclerActionBinding get() = drawerHeader
/**
 * Types are inferred from the generated fields, so renaming a view id in the layout breaks these
 * at compile time rather than at runtime.
 */
val MainDrawerBinding.fab get() = actionButton2
val MainDrawerBinding.navView get() = navigationView
val MainDrawerBinding.btnProfile get() = frameContainer
val MainDrawerBinding.tvProfileMode get() = titleView

// Right drawer (fragment_menu): the server's menu, the children, photo, grade and code.
val MenuBinding.rvMenu get() = rvOptions
val MenuBinding.ivPhoto get() = imgLeftProfile
val MenuBinding.tvGradeSection get() = tvMenuAluSec
val MenuBinding.tvLevel get() = tvMenuAluLevel
val MenuBinding.tvStudentCode get() = tvMenuAluCod
val MenuBinding.tvUserTitle get() = userTextView
val MenuBinding.tvHeaderTitle get() = tvProfileDesc
val MenuBinding.btnGallery get() = menuRightDismiss
val MenuBinding.btnLibrary get() = rlConfigNot
val MenuBinding.btnExam get() = rlMyDownload
val MenuBinding.btnIncidents get() = rlLogOutMenu
val MenuBinding.layoutChildren get() = llChildDetail

// Left drawer (fragment_menu_courier): the message folders and labels.
val RecyclerActionBinding.rvCourierMenu get() = itemList
/**
 * Each getter reads the binding field on every access and stores nothing.
 */
val RecyclerActionBinding.closeButton get() = iconView
val RecyclerActionBinding.backButton get() = actionButton
val RecyclerActionBinding.sessionButton get() = footerLayout
