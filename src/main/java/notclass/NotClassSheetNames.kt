package notclass

import pe.com.priririo.cubicol.features.dialog.newClassNotification.NotClassBottomSheet

/** The sheet's period under the name the click listener uses. */
val NotClassBottomSheet.mPeriod get() = period
