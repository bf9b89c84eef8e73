package H

import androidx.compose.foundation.lazy.grid.GridCells

// androidx.compose.foundation.lazy.grid.GridCells.Fixed: the stock grids show two cards a row
// (the count was folded into the compiled constructor call)
fun b_2(): GridCells = GridCells.Fixed(2)
