package pe.com.priririo.cubicol.features.base

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** navigate with the options before the arguments, as the library and calendar screens call it. */
fun NavController.navigate(resId: Int, navOptions: NavOptions?, args: Bundle?) = navigate(resId, args, navOptions)
