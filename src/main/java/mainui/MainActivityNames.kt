/*
 * Aliases only: each name is the very type from app.main.observers, so both names can be used
 * interchangeably without wrapping.
 */
package mainui

import app.main.observers.ActivityStartAction
import app.main.observers.ColorTextBinder
import app.main.observers.MenuOptionsObserver
import app.main.observers.NameTextBinder
import app.main.observers.PrimaryColorApplier
import app.main.observers.RightMenuObserver

// MainActivity's names for the observers that app.main.observers holds.
typealias HeaderEmailObserver = NameTextBinder
typealias MessageColorApplier = ColorTextBinder
typealias MenuCourierObserver = MenuOptionsObserver
typealias RightUserMenuObserver = RightMenuObserver
typealias SonColorObserver = PrimaryColorApplier
/**
 * SessionExpiredAction adds no behaviour of its own; it is ActivityStartAction under
 * MainActivity's name.
 */
typealias SessionExpiredAction = ActivityStartAction
