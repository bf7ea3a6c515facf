package app.main.observers

import pe.com.priririo.cubicol.domain.entity.selectSon.SelectSonPrinEntity

// The view model's select-son handler has no effect.
class HandleSelectSonFunction(private val viewModel: MainViewModel) : (SelectSonPrinEntity) -> Unit { override fun invoke(entity: SelectSonPrinEntity) { } }
