package databinding

import app.databinding.MainDrawerBinding

/** activity_main's binding (DataBinderMapperImpl builds MainMenuBinding, a MainDrawerBinding). */
typealias ActivityMainBinding = MainDrawerBinding
